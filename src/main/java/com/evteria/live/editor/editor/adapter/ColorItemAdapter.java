/*
 * Shows a list of solid colours, each drawn as an oval swatch, and leaves selection tracking and
 * click routing to the base selectable list adapter. Both binding entry points lead into
 * bindColorItem. It first lets the base class bind the selection state and then tints the swatch
 * with the colour of the item at that position.
 */
package com.evteria.live.editor.editor.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evteria.live.editor.component.adapter.BaseSelectableListAdapter;
import com.evteria.live.main.R;

public class ColorItemAdapter extends BaseSelectableListAdapter<ColorItemAdapter.ColorItem, ColorItemAdapter.ColorViewHolder> {

    public ColorItemAdapter(BaseSelectableListAdapter.SelectCallback uiCallback) {
        super(uiCallback);
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createColorViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        bindColorItem(holder, position);
    }

    @Override
    public void bindItem(ColorViewHolder holder, int position) {
        bindColorItem(holder, position);
    }

    /**
     * The adapter itself is passed as the click listener, so a tap on any swatch reaches the base
     * class's selection handling.
     */
    public ColorViewHolder createColorViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.color_item, parent, false);
        return new ColorViewHolder(itemView, this);
    }

    public void bindColorItem(ColorViewHolder holder, int position) {
        // The base bind runs first, so the selection background is applied before the swatch is
        // recoloured; only the fill of the holder's existing drawable changes.
        super.bindItem(holder, position);
        ColorItem item = items.get(position);
        holder.background.setColor(item.color);
    }

    @Override
    protected String getAdapterName() {
        return "FilterItemAdapter";
    }

    public static class ColorViewHolder extends BaseSelectableListAdapter.SelectableViewHolder {
        private GradientDrawable background;

        public ColorViewHolder(View itemView, View.OnClickListener clickListener) {
            super(itemView);
            itemView.setOnClickListener(clickListener);
            // Each holder keeps one GradientDrawable, so rebinding only recolours it. The cast
            // below requires the root of the color_item layout to be an ImageView.
            background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            ((ImageView) itemView).setImageDrawable(background);
        }

        @Override
        protected void updateSelection(boolean isSelected) {
            // Resource 0 clears the background, leaving only the oval swatch.
            itemView.setBackgroundResource(isSelected ? R.drawable.video_editor_color_selected : 0);
        }
    }

    public static class ColorItem implements Comparable<Integer> {
        public int color;

        @Override
        public int compareTo(Integer other) {
            // The argument is compared against this item's colour, so compareTo(5) on an item with
            // colour 3 returns 1; a null argument throws NullPointerException.
            return compareColor(other);
        }

        public ColorItem(int color) {
            this.color = color;
        }

        public int compareColor(Integer other) {
            return other.compareTo(color);
        }
    }
}
