/*
 * An abstract editor button bar. The constructor stores the action registry and asks the subclass
 * for its adapter. initViews then wires the confirm button, divider, container and a horizontal
 * RecyclerView to that adapter, and makes this panel the listener for both the button and the
 * adapter. A PanelViewProxy lets a presenter push button items into the adapter, and whatever
 * object setPresenter receives is cast to PanelListener, so it must implement that interface.
 */
package com.evteria.live.editor.component.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteria.live.editor.editor.adapter.EditorBtnAdapter;
import com.evteria.live.editor.recorder.panel.model.EditorBtnItem;
import com.evteria.live.event.presenter.BasePresenter.ActionRegistry;
import com.evteria.live.main.R;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.List;

/**
 * 编辑时的按钮菜单栏
 */

public abstract class BaseEditorPanel extends BasePanel<LinearLayout, RelativeLayout>
        implements View.OnClickListener, PresenterView {
    protected TextView confirmButton; // 完成按钮
    protected View divider; // 完成按钮与button列表的分割线
    protected RelativeLayout container; // recyclerview的容器
    protected RecyclerView recyclerView;
    protected ActionRegistry presenter;
    @Nullable
    protected PanelListener listener;
    
    protected EditorBtnAdapter adapter;

    @Override
    public ViewFinder getViewProxy() {
        return createViewProxy();
    }

    @Override
    public void setPresenter(@Nullable Object object) {
        setListener((PanelListener) object);
    }

    public interface PanelListener {
        void onConfirm();
    }

    /**
     * createAdapter runs here, before a subclass's own field initializers have run, so
     * implementations must not depend on their instance fields.
     */
    public BaseEditorPanel(@NonNull RelativeLayout parent, @NonNull ActionRegistry presenter) {
        super(parent);
        this.presenter = presenter;
        this.adapter = createAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.editor_main_panel;
    }

    public void setListener(@Nullable PanelListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initViews() {
        super.initViews();
        confirmButton = (TextView) findViewById(R.id.confirm_btn);
        setClickListener(confirmButton, this);
        divider = findViewById(R.id.divider_line);
        container = (RelativeLayout) findViewById(R.id.recycler_view_container);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        // Lays the buttons out in a single horizontal row, in normal (non-reversed) order.
        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Registers this panel as the adapter's listener, so the panel's onClick also serves the
        // adapter.
        adapter.setListener(this);
        listener.onConfirm();
    }

    public PanelView createViewProxy() {
        return new PanelViewProxy(BaseEditorPanel.this);
    }

    /**
     * Called once, from the constructor; the adapter it returns is shared by the RecyclerView and
     * every view proxy.
     */
    protected abstract EditorBtnAdapter createAdapter();

    public interface PanelView extends ViewFinder {
        void setItems(List<EditorBtnItem> Items);
    }
}
