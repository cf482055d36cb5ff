/*
 * Shows a horizontal row of filter cells built in code, each a thumbnail above its name. The
 * selection is kept only as the chosen filter's engine name. Each bind compares that name with the
 * entry's name and dims or colours the cell to match. A tap first moves the highlight through
 * setSelected, which rebinds the whole list, and then passes the entry to the callback.
 */
package com.evteria.live.editor.recorder.adapter;

import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.editor.component.adapter.BaseSelectableListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters of the recorder as a row of thumbnails with their names; the chosen one is
 * highlighted and reported to the callback.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {
    /**
     * Text colour of the chosen filter's name; the other names use white.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#FF5C8A");

    /**
     * One filter: its name text, thumbnail and the id the engine knows it by.
     */
    public static class FilterEntry {
        @StringRes
        public final int textRes;
        @DrawableRes
        public final int iconRes;
        public final String name;

        public FilterEntry(@StringRes int textRes, @DrawableRes int iconRes, String name) {
            this.textRes = textRes;
            this.iconRes = iconRes;
            this.name = name;
        }
    }

    private final BaseSelectableListAdapter.SelectCallback<FilterEntry> callback;
    private final List<FilterEntry> data = new ArrayList<>();
    /**
     * Null until setSelected runs; TextUtils.equals treats two nulls as equal, so with nothing
     * chosen, an entry whose name is null would show as highlighted.
     */
    private String selectedName;

    public FilterAdapter(BaseSelectableListAdapter.SelectCallback<FilterEntry> callback) {
        this.callback = callback;
    }

    /**
     * Replaces the entries with a copy of the given list; null empties it. The selection name is
     * kept, so the same filter stays highlighted if it is in the new list.
     */
    public void setData(List<FilterEntry> filters) {
        data.clear();
        if (filters != null) {
            data.addAll(filters);
        }
        notifyDataSetChanged();
    }

    /**
     * Highlights the filter with this engine id.
     */
    public void setSelected(String name) {
        // Every cell is rebound, since the adapter does not track which position held the old
        // highlight.
        selectedName = name;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Thumbnails are 60 dp, with 5 dp of margin on each side, so neighbouring cells are 10 dp
        // apart.
        int size = ServiceLocator.getDisplayInfo().dpToPx(60f);
        int gap = ServiceLocator.getDisplayInfo().dpToPx(5f);
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = gap;
        params.rightMargin = gap;
        cell.setLayoutParams(params);
        ImageView icon = new ImageView(parent.getContext());
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView text = new TextView(parent.getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        text.setGravity(Gravity.CENTER);
        cell.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FilterHolder(cell, icon, text);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        FilterEntry entry = data.get(position);
        // Example: with selectedName "b", the entry named "b" gets a fully opaque thumbnail and
        // SELECTED_COLOR text; every other entry gets 0.6 alpha and white text.
        boolean selected = TextUtils.equals(entry.name, selectedName);
        holder.icon.setImageResource(entry.iconRes);
        holder.icon.setAlpha(selected ? 1f : 0.6f);
        holder.text.setText(entry.textRes);
        holder.text.setTextColor(selected ? SELECTED_COLOR : Color.WHITE);
        holder.itemView.setOnClickListener(v -> {
            // The highlight moves before the callback runs, so it follows the tap even when
            // callback is null.
            setSelected(entry.name);
            if (callback != null) {
                callback.onItemSelected(entry);
            }
        });
    }

    static class FilterHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView text;

        FilterHolder(LinearLayout itemView, ImageView icon, TextView text) {
            super(itemView);
            this.icon = icon;
            this.text = text;
        }
    }
}
