/*
 * Builds a horizontal RecyclerView of full beauty styles, each drawn by StyleBinder as an icon
 * over a name. The items list is shared with the MultiTypeAdapter, so setItems changes its
 * contents rather than the reference. Check state lives on each FullBeautyItem. applySelection
 * checks the styles whose name equals host.getItemName. A tap through onStyleClicked checks only
 * the tapped style and reports it to host.onFullBeautyChanged.
 */
package com.evteria.live.video.view.bottom.beauty.menu;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evteria.live.video.view.bottom.beauty.bean.FullBeautyItem;
import com.evteria.live.video.view.bottom.beauty.listener.BeautyListenerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 整体美颜风格列表: 横向排列的风格, 同一时间只选中一个, 选中即应用
 */
public class BeautyMenuView {
    private final Context context;
    private final BeautyListenerAdapter host;
    private final RecyclerView recyclerView;
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * Handed to adapter.setItems once in the constructor. Only its contents change afterwards,
     * which keeps the adapter reading the same list.
     */
    private final List<FullBeautyItem> items = new ArrayList<>();

    public BeautyMenuView(Context context, BeautyListenerAdapter host) {
        this.context = context;
        this.host = host;
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter.register(FullBeautyItem.class, new StyleBinder());
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
    }

    public View getRootView() {
        return recyclerView;
    }

    /**
     * A null argument empties the menu. The incoming items' check flags are kept as they are;
     * applySelection matches them to the host.
     */
    public void setItems(List<FullBeautyItem> styles) {
        items.clear();
        if (styles != null) {
            items.addAll(styles);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the first checked style, or null when none is checked or the list is empty.
     */
    public FullBeautyItem getCheckedItem() {
        for (FullBeautyItem item : items) {
            if (item.isCheck()) {
                return item;
            }
        }
        return null;
    }

    /**
     * 按当前使用的风格名选中对应条目
     */
    public void applySelection() {
        String current = host != null ? host.getItemName() : null;
        int checkedPosition = -1;
        for (int i = 0; i < items.size(); i++) {
            // A null host or an empty current name unchecks every style. If several styles share
            // the name, all are checked and checkedPosition ends at the last of them.
            boolean checked = !TextUtils.isEmpty(current) && current.equals(items.get(i).name);
            items.get(i).setCheck(checked);
            if (checked) {
                checkedPosition = i;
            }
        }
        adapter.notifyDataSetChanged();
        // With no match the scroll position is left as it was.
        if (checkedPosition >= 0) {
            recyclerView.scrollToPosition(checkedPosition);
        }
    }

    void onStyleClicked(FullBeautyItem item) {
        // Tapping the style that is already checked does nothing, so the host is not told twice.
        if (item.isCheck()) {
            return;
        }
        for (FullBeautyItem style : items) {
            // Compared by identity, so only the tapped object ends up checked even if another
            // style has the same name.
            style.setCheck(style == item);
        }
        adapter.notifyDataSetChanged();
        // Without a host the choice changes on screen only.
        if (host != null) {
            host.onFullBeautyChanged(item);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private class StyleBinder extends ItemViewBinder<FullBeautyItem, StyleHolder> {
        @NonNull
        @Override
        protected StyleHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            LinearLayout itemView = new LinearLayout(context);
            itemView.setOrientation(LinearLayout.VERTICAL);
            itemView.setGravity(Gravity.CENTER_HORIZONTAL);
            // 6dp padding on every side around a 50dp square icon.
            int padding = dp(6);
            itemView.setPadding(padding, padding, padding, padding);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView icon = new ImageView(context);
            int size = dp(50);
            itemView.addView(icon, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            name.setGravity(Gravity.CENTER);
            name.setSingleLine(true);
            itemView.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new StyleHolder(itemView, icon, name);
        }

        @Override
        protected void onBindViewHolder(@NonNull StyleHolder holder, @NonNull FullBeautyItem item) {
            boolean checked = item.isCheck();
            // Falls back to iconNormal when iconChecked is 0. If that is also 0, the image is not
            // set.
            int icon = checked && item.iconChecked != 0 ? item.iconChecked : item.iconNormal;
            if (icon != 0) {
                holder.icon.setImageResource(icon);
            }
            holder.name.setText(item.name);
            // Checked styles get a yellow name, others a white one.
            holder.name.setTextColor(checked ? 0xFFFFD21E : Color.WHITE);
            holder.itemView.setSelected(checked);
            holder.itemView.setOnClickListener(v -> onStyleClicked(item));
        }
    }

    static class StyleHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        StyleHolder(View itemView, ImageView icon, TextView name) {
            super(itemView);
            this.icon = icon;
            this.name = name;
        }
    }
}
