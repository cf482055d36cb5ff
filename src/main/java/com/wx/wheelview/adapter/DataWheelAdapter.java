/*
 * Renders WheelData rows as WheelItem views. It reuses the recycled view cast to WheelItem or
 * builds one from the parent's context, then sets the image from getId() and the text from
 * getName() of the item at the given data index.
 */
package com.wx.wheelview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wx.wheelview.common.WheelData;
import com.wx.wheelview.widget.WheelItem;

public class DataWheelAdapter extends BaseWheelAdapter<WheelData> {

    private Context context;

    @Override
    public View getItemView(int position, View view, ViewGroup parent) {
        WheelItem item = null;
        if (view == null) {
            item = new WheelItem(parent.getContext());
            view = item;
        } else {
            item = (WheelItem) view;
        }
        item.setImage(data.get(position).getId());
        item.setText(data.get(position).getName());
        return view;
    }

}
