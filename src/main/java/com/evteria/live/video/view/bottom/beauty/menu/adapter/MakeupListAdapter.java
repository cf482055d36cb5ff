/*
 * A MultiTypeAdapter that holds one makeup category's styles, drawn by a MakeupItemAdapter that
 * reports taps to the given callback.
 */
package com.evteria.live.video.view.bottom.beauty.menu.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.evteria.live.video.view.bottom.beauty.bean.MakeupItem;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 一个美妆分类的样式列表
 */
public class MakeupListAdapter extends MultiTypeAdapter {
    public MakeupListAdapter(Context context, List<MakeupItem> items, MakeupItemAdapter.MakeupCallback callback) {
        super(items);
        register(MakeupItem.class, new MakeupItemAdapter(context, callback));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public List<MakeupItem> getItems() {
        // The unchecked cast holds because the constructor sets a MakeupItem list and nothing here
        // sets another type.
        return (List<MakeupItem>) super.getItems();
    }
}
