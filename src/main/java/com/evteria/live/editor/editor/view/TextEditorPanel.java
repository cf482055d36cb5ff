/*
 * Drives a text-editing panel made of three parts: a tab row that switches between text colour and
 * background colour, a horizontal palette of seven colours, and cancel and confirm buttons whose
 * clicks go to a PanelListener. initViews must run before updateColors or setEditMode, because
 * both read the palette list and views that it builds. setEditMode is the entry point from
 * outside. When the mode changes, it swaps two palette colours and the selected tab, then moves
 * the adapter's selection to the given colour. The presenter passed to setPresenter becomes the
 * listener.
 */
package com.evteria.live.editor.editor.view;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.common.utils.ServiceLocator;
import com.evteria.live.editor.component.helper.FocusHelper;
import com.evteria.live.editor.component.view.BasePanel;
import com.evteria.live.editor.component.view.PresenterView;
import com.evteria.live.editor.component.view.ViewFinder;
import com.evteria.live.editor.editor.adapter.ColorItemAdapter;
import com.evteria.live.event.presenter.BasePresenter.EventParams;
import com.evteria.live.main.R;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TextEditorPanel extends BasePanel<LinearLayout,RelativeLayout>
        implements View.OnClickListener,PresenterView{
    private ViewGroup tabContainer;
    private RecyclerView recyclerView;
    PanelListener listener;
    /**
     * Starts as the red palette colour, which is the same colour initViews selects, so the
     * comparison in setEditMode begins in step with the adapter.
     */
    ColorItemAdapter.ColorItem selectedColor=new ColorItemAdapter.ColorItem(ServiceLocator.getApplication().getResources().getColor(R.color.edit_color_item_red));
    /**
     * Starts true, matching the text tab bound in initViews; setEditMode changes the palette and
     * tabs only when the requested mode differs from this value.
     */
    boolean isTextMode=true;
    private final FocusHelper focusHelper=new FocusHelper(new TextColorClickListener(this));
    private final ColorItemAdapter adapter=new ColorItemAdapter(new ColorItemSelectListener(this));

    List<ColorItemAdapter.ColorItem> colorItems=new ArrayList<>();

    public interface ViewProxyOwner extends ViewFinder{
    }

    @Override
    public ViewFinder getViewProxy() {
        return createViewProxy();
    }

    @Override
    public void setPresenter(@Nullable Object presenter) {
        // The cast is unchecked, so a presenter that does not implement PanelListener throws
        // ClassCastException; null passes through as a null listener.
        this.setListener((PanelListener) presenter);
    }

    public interface PanelListener {
        void onConfirm();
        void onCancel();

        void onTextColorChanged(EventParams params);

        void onBackgroundColorChanged(EventParams params);


    }

    public TextEditorPanel(@NonNull RelativeLayout container) {
        super(container);
    }




    // Swaps the palette entries at positions 0 and 2 between text and background mode
    final void updateColors(boolean isTextMode){
        // Needs at least three entries, so it may only run after initViews has filled the list.
        // Text mode gives red at 0 and white at 2; background mode gives gray at 0 and red at 2.
        colorItems.get(0).color=ServiceLocator.getApplication().getResources().getColor( isTextMode? R.color.edit_color_item_red:R.color.edit_color_item_gray);
        colorItems.get(2).color=ServiceLocator.getApplication().getResources().getColor( isTextMode? R.color.edit_color_item_white:R.color.edit_color_item_red);
        // Only the two rewritten positions are rebound, not the whole list.
        adapter.notifyItemChanged(0);
        adapter.notifyItemChanged(2);
    }


    @Override
    public void onClick(View v) {
        final int id=v.getId();

        // Both buttons call the listener directly, so one must be set before the panel can be
        // clicked.
        if(id== R.id.cancel_btn){
            listener.onCancel();
        }else if(id==R.id.confirm_btn){
            listener.onConfirm();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.text_editor_panel;
    }

    @Override
    protected void initViews() {
        super.initViews();

        tabContainer=(ViewGroup) findView(R.id.tab_container);

        recyclerView=(RecyclerView) findView(R.id.recycler_view);

        bindClick(R.id.cancel_btn,this);
        bindClick(R.id.confirm_btn,this);

        // Binds the tab row with the text tab as the starting choice, in step with isTextMode
        // starting true.
        focusHelper.bind(tabContainer,R.id.edit_text);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(parentView.getContext(),LinearLayoutManager.HORIZONTAL,false));
        // Palette order matters, because updateColors rewrites positions 0 and 2 by index.
        Collections.addAll(colorItems,
                new ColorItemAdapter.ColorItem(ServiceLocator.getApplication().getResources().getColor(R.color.edit_color_item_red)),
                new ColorItemAdapter.ColorItem(ServiceLocator.getApplication().getResources().getColor(R.color.edit_color_item_orange)),
                new ColorItemAdapter.ColorItem(ServiceLocator.getApplication().getResources().getColor(R.color.edit_color_item_white)),
                new ColorItemAdapter.ColorItem(ServiceLocator.getApplication().getResources().getColor(R.color.edit_color_item_blue)),
                new ColorItemAdapter.ColorItem(ServiceLocator.getApplication().getResources().getColor(R.color.edit_color_item_purple)),
                new ColorItemAdapter.ColorItem(ServiceLocator.getApplication().getResources().getColor(R.color.edit_color_item_green)),
                new ColorItemAdapter.ColorItem(ServiceLocator.getApplication().getResources().getColor(R.color.edit_color_item_yellow))
        );


        adapter.setData(colorItems);
        // Selects the first colour by value, red here, which matches the default selectedColor.
        adapter.setSelected(colorItems.get(0).color);

    }



    @Override
    public boolean onBackPressed() {
        // Back is handled as a cancel and is always consumed.
        listener.onCancel();
        return true;
    }

    public void setEditMode(boolean isTextMode,@ColorInt int color){

        if(this.isTextMode!=isTextMode){
            this.isTextMode=isTextMode;
            updateColors(this.isTextMode);

            if(this.isTextMode){
                focusHelper.select(R.id.edit_text);
            }else{
                focusHelper.select(R.id.edit_background);
            }

        }

        // Compares against the last colour this method applied. For example, with selectedColor
        // red and color blue, the adapter selects blue and selectedColor becomes the adapter's
        // selected item.
        if(selectedColor.color!=color){
            adapter.setSelected(color);
            selectedColor=adapter.getSelectedItem();
        }

    }

    public void setListener(@Nullable  PanelListener listener) {
        this.listener=listener;
    }

    public ViewProxyOwner createViewProxy(){
        return null;
    }
}
