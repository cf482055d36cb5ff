/*
 * Builds each plus-panel cell in code as an icon above a title and binds it from the adapter's own
 * copy of the ItemState list. Binding sets the cell's enabled, selected, dimmed and visible state
 * from the item. Only enabled cells get the shared click listener, and the item's id is stored as
 * the view tag so that listener can tell which cell was clicked.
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

import com.evteria.live.video.view.bottom.model.ItemState;

import java.util.ArrayList;
import java.util.List;

/**
 * 加号面板的条目: 图标在上、标题在下, 条目id放在view的tag里交给点击监听
 * id为0的图标和标题(占位行)不显示内容
 */
public class BottomAdapter extends RecyclerView.Adapter<BottomAdapter.ItemHolder> {
    private final RecyclerView recyclerView;
    /**
     * The adapter's own copy of the items; setItems replaces its contents rather than keeping the
     * caller's list.
     */
    private final List<ItemState> items = new ArrayList<>();
    private View.OnClickListener clickListener;

    public BottomAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setItems(List<ItemState> items) {
        this.items.clear();
        // A null list clears the adapter to zero items.
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public ItemState getItem(int position) {
        // Returns null for any position outside 0..size-1, for example -1 or size, instead of
        // throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout itemView = new LinearLayout(context);
        itemView.setOrientation(LinearLayout.VERTICAL);
        itemView.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = dp(context, 8);
        itemView.setPadding(0, padding, 0, padding);
        // Cells take the full width the RecyclerView gives them, and their height wraps the icon
        // plus the title.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView icon = new ImageView(context);
        int size = dp(context, 40);
        itemView.addView(icon, new LinearLayout.LayoutParams(size, size));

        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(context, 4);
        itemView.addView(title, titleParams);
        return new ItemHolder(itemView, icon, title);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ItemState item = items.get(position);
        // The tag is the item id, which the click listener can read from the clicked view.
        holder.itemView.setTag(item.getId());
        holder.itemView.setEnabled(item.isEnabled());
        holder.itemView.setSelected(item.isSelected());
        // Disabled items are drawn at 40% opacity as well as being disabled.
        holder.itemView.setAlpha(item.isEnabled() ? 1f : 0.4f);
        // Hidden items use INVISIBLE, not GONE, so they keep their slot and the other cells do not
        // shift.
        holder.itemView.setVisibility(item.isVisible() ? View.VISIBLE : View.INVISIBLE);
        if (item.getIconId() != 0) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(item.getIconId());
        } else {
            // GONE here lets the title move to the top of the cell when there is no icon.
            holder.icon.setVisibility(View.GONE);
        }
        if (item.getTitleId() != 0) {
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(item.getTitleId());
        } else {
            holder.title.setVisibility(View.GONE);
        }
        holder.title.setCompoundDrawablePadding(dp(holder.itemView.getContext(), 2));
        // New items get the highlight colour 0xFFFFD21E and all others white; the colour is set on
        // every bind because holders are reused.
        holder.title.setTextColor(item.isNew() ? 0xFFFFD21E : Color.WHITE);
        // The listener is cleared for disabled items because a recycled holder may still carry the
        // listener from an enabled item.
        holder.itemView.setOnClickListener(item.isEnabled() ? clickListener : null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        ItemHolder(View itemView, ImageView icon, TextView title) {
            super(itemView);
            this.icon = icon;
            this.title = title;
        }
    }
}
