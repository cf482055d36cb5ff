package com.evteria.live.editor.recorder.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evteria.live.editor.recorder.adapter.bean.RecordEffectItem;

/**
 * The side menu of the record screen: one button per tool, each with the tool's view id so that
 * the record panel, its click listener, tells them apart. A tool that is loading shows dimmed and
 * takes no taps.
 */
public class EditorFilterAdapter extends BaseBtnAdapter {

    public EditorFilterAdapter(int itemWidth) {
        super(itemWidth);
    }

    public void setPanel(View.OnClickListener panel) {
        setListener(panel);
    }

    /**
     * Marks the tool with this view id as loading or done.
     */
    public void updateItemState(int id, boolean loading) {
        for (int i = 0; i < items.size(); i++) {
            BtnItem item = items.get(i);
            if (item.key == id && item instanceof RecordEffectItem) {
                ((RecordEffectItem) item).loading = loading;
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public BtnViewHolder createButtonViewHolder(int viewType) {
        LinearLayout view = new LinearLayout(inflater.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BtnViewHolder(view, clickListener, selectListener);
    }

    @Override
    public void onBindViewHolder(@NonNull BtnViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        BtnItem item = items.get(position);
        boolean loading = item instanceof RecordEffectItem && ((RecordEffectItem) item).loading;
        holder.itemView.setAlpha(loading ? 0.5f : 1f);
        holder.itemView.setEnabled(!loading);
    }
}
