/*
 * Shows the beauty panel's filter list from the adapter's own copy of FilterItem2, building each
 * cell in code as an icon above a name. The adapter holds one selected position. A click records
 * the holder's current position, redraws every cell so that only this cell is highlighted, then
 * passes the position and item to the listener. setSelectedPosition can also move the highlight
 * from outside without calling the listener.
 */
package com.evteria.live.video.view.bottom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evteria.live.video.view.bottom.panel.MagicControlPanel;

import java.util.ArrayList;
import java.util.List;

/**
 * 美颜面板的滤镜列表: 每项一个图标和名字, 选中项高亮
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {
    private final List<MagicControlPanel.FilterItem2> items = new ArrayList<>();
    private OnFilterClickListener listener;
    /**
     * Starts at 0, so the first filter is highlighted before any click; any int is stored as
     * given, and a value outside the list highlights no cell.
     */
    private int selectedPosition = 0;

    public interface OnFilterClickListener {
        void onFilterClicked(int position, MagicControlPanel.FilterItem2 item);
    }

    public void setListener(OnFilterClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<MagicControlPanel.FilterItem2> items) {
        this.items.clear();
        // A null list empties the adapter.
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Redraws all cells, because both the old and the new selected cell must change colour.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout itemView = new LinearLayout(context);
        itemView.setOrientation(LinearLayout.VERTICAL);
        itemView.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = dp(context, 6);
        itemView.setPadding(padding, padding, padding, padding);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView icon = new ImageView(context);
        int size = dp(context, 50);
        itemView.addView(icon, new LinearLayout.LayoutParams(size, size));

        TextView name = new TextView(context);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        name.setGravity(Gravity.CENTER);
        name.setSingleLine(true);
        itemView.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FilterHolder(itemView, icon, name);
    }

    @Override
    public void onBindViewHolder(FilterHolder holder, int position) {
        MagicControlPanel.FilterItem2 item = items.get(position);
        if (item.iconResId != 0) {
            holder.icon.setImageResource(item.iconResId);
        }
        if (item.nameResId != 0) {
            holder.name.setText(item.nameResId);
        }
        // Selection is by position, not by item: after setItems the same index stays highlighted
        // even if a different filter now sits there.
        boolean selected = position == selectedPosition;
        holder.itemView.setSelected(selected);
        // The colour is set in both branches because holders are reused across positions.
        holder.name.setTextColor(selected ? 0xFFFFD21E : Color.WHITE);
        holder.itemView.setOnClickListener(v -> {
            // Reads the position at click time rather than the one bound earlier, which may be
            // stale after the list changes; NO_POSITION means the holder no longer maps to an
            // item, so the click is dropped.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The selection is updated before the listener runs, so getSelectedPosition already
            // returns the new index inside onFilterClicked.
            setSelectedPosition(adapterPosition);
            if (listener != null) {
                listener.onFilterClicked(adapterPosition, items.get(adapterPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    static class FilterHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        FilterHolder(View itemView, ImageView icon, TextView name) {
            super(itemView);
            this.icon = icon;
            this.name = name;
        }
    }
}
