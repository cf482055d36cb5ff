/*
 * Sticker picker panel: a horizontal RecyclerView backed by a StickerAdapter whose selection
 * callback forwards choices to the listener. The presenter arrives through setPresenter and must
 * implement StickerPanelListener. Cancel goes through onBackPressed to onCancel, and confirm goes
 * to onConfirm. The listener must be set before initViews, which calls onPanelReady without a
 * check. selectStickerByName lets outside code move the selection without notifying the listener.
 */
package com.evteria.live.editor.editor.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evteria.live.editor.component.view.BasePanel;
import com.evteria.live.editor.component.view.PresenterView;
import com.evteria.live.editor.component.view.ViewFinder;
import com.evteria.live.editor.editor.adapter.StickerAdapter;
import com.evteria.live.main.R;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

public class StickerPanel extends BasePanel<LinearLayout, RelativeLayout> implements View.OnClickListener, PresenterView {

    public interface StickerPanelListener {
        void onStickerSelected(StickerAdapter.StickerItem sticker);

        void onStickerDeselected(StickerAdapter.StickerItem sticker);

        void onCancel();

        void onConfirm();

        void onPanelReady();
    }

    /**
     * Given to the presenter so that it can reach the root view and drive the adapter.
     */
    public interface StickerPanelViewProxy extends ViewFinder {

        void selectSticker(StickerAdapter.StickerItem item);

        void refreshStickers();

    }

    /**
     * Created in the constructor, so it exists before the views are built.
     */
    StickerAdapter adapter;
    /**
     * Last selected item; the callback compares it by reference, selectStickerByName by path.
     */
    StickerAdapter.StickerItem selectedSticker;
    @Nullable
    protected StickerPanelListener listener;

    @Override
    public ViewFinder getViewProxy() {
        // A new proxy is created on every call.
        return createViewProxy();
    }

    public StickerPanelViewProxy createViewProxy() {
        return new StickerViewProxyImpl(this);
    }

    public void setListener(@Nullable StickerPanelListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPresenter(@Nullable Object presenter) {
        // Null is accepted; any other type throws ClassCastException.
        setListener((StickerPanelListener) presenter);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.cancel_btn) {
            onBackPressed();

        } else if (viewId == R.id.confirm_btn) {
            // Unlike cancel's path, this needs the listener to be set.
            listener.onConfirm();
        }
    }

    public StickerPanel(@NonNull RelativeLayout container) {
        super(container);
        adapter = new StickerAdapter(new StickerSelectCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sticker_panel;
    }

    @Override
    protected void initViews() {
        super.initViews();

        setClickListener(R.id.cancel_btn, this);
        setClickListener(R.id.confirm_btn, this);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(recyclerView.getContext(),
                LinearLayoutManager.HORIZONTAL, false));

        // Called only after the adapter and layout manager are attached.
        listener.onPanelReady();
    }

    @Override
    public boolean onBackPressed() {
        listener.onCancel();
        return true;
    }

    public void selectStickerByName(String name) {
        if (selectedSticker != null) {
            // The same name as the current selection does nothing; a null name or no current
            // selection goes on to the adapter.
            if (name != null && selectedSticker.compareLocalPath(name) == 0) {
                return;
            }
        }

        // The cast picks the adapter's Object overload; the adapter decides which item matches.
        adapter.setSelected((Object) name);

        // Read back from the adapter, which may report no match; the listener is not told.
        selectedSticker = adapter.getSelectedItem();
    }
}
