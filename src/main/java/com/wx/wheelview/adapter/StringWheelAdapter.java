/*
 * Shows each String in the data as WheelItem text. It reuses the recycled view cast to WheelItem,
 * or builds one from the context field when set, falling back to the parent's context.
 */
package com.wx.wheelview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wx.wheelview.widget.WheelItem;

/**
 * WheelView String 信息适配器
 */
public class StringWheelAdapter extends BaseWheelAdapter<String> {

    private Context context;

    @Override
    public View getItemView(int position, View view, ViewGroup parent) {
        WheelItem item = null;
        if (view == null) {
            item = new WheelItem(context != null ? context : parent.getContext());
            view = item;
        } else {
            item = (WheelItem) view;
        }
        item.setText(data.get(position));
        return view;
    }

}
