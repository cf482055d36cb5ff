/*
 * Binds BeautyItem entries for a MultiTypeAdapter as a 44dp icon over a single-line name. An item
 * counts as checked if its own check flag is set or the callback's isItemChecked returns true.
 * Checked items show iconChecked when it is non-zero, and a yellow name. Taps go to
 * callback.onItemSelected. Binding a checked item also calls callback.onItemUnselected with it, so
 * the callback hears about checked items on every redraw.
 */
package com.evteria.live.video.view.bottom.beauty.menu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evteria.live.video.view.bottom.beauty.bean.BeautyItem;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 美颜、美妆分类条目: 图标和名字, 选中时换成选中图标
 * 绑定到选中的条目时通过onItemUnselected把条目交给回调, 由回调把数值同步到滑块
 */
public class BeautyItemAdapter extends ItemViewBinder<BeautyItem, BeautyItemAdapter.ViewHolder> {
    private final Context context;
    private final BeautyCallback callback;

    public interface BeautyCallback {
        void onItemSelected(BeautyItem item);

        void onItemUnselected(BeautyItem item);

        boolean isItemChecked(BeautyItem item);
    }

    public BeautyItemAdapter(Context context, BeautyCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        LinearLayout itemView = new LinearLayout(context);
        itemView.setOrientation(LinearLayout.VERTICAL);
        itemView.setGravity(Gravity.CENTER_HORIZONTAL);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(context);
        int size = dp(44);
        itemView.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(context);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        name.setGravity(Gravity.CENTER);
        name.setSingleLine(true);
        itemView.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView, icon, name);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BeautyItem item) {
        // Either source is enough. With a null callback only item.check counts.
        boolean checked = item.check || (callback != null && callback.isItemChecked(item));
        int icon = checked && item.iconChecked != 0 ? item.iconChecked : item.iconNormal;
        // With both icon ids 0 the image is not set.
        if (icon != 0) {
            holder.icon.setImageResource(icon);
        }
        holder.name.setText(item.name);
        holder.name.setTextColor(checked ? 0xFFFFD21E : Color.WHITE);
        holder.itemView.setSelected(checked);
        // The lambda captures the bound item, so a recycled view reports whichever item it was
        // last bound to.
        holder.itemView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onItemSelected(item);
            }
        });
        // Runs during binding, so it fires again whenever a checked item is rebound, e.g. after
        // notifyDataSetChanged. The same item can therefore arrive here many times.
        if (checked && callback != null) {
            callback.onItemUnselected(item);
        }
    }

    /**
     * Truncates the converted value, e.g. 44dp at density 2.75 gives 121px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView, ImageView icon, TextView name) {
            super(itemView);
            this.icon = icon;
            this.name = name;
        }
    }
}
