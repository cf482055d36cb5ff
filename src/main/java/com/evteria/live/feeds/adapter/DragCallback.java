/*
 * Callbacks an adapter implements so list items can be dragged: pickup, moving over another item,
 * and release.
 */
package com.evteria.live.feeds.adapter;

import android.support.v7.widget.RecyclerView;

public interface DragCallback {

    // item被选择后回调
    void onItemSelected(RecyclerView.ViewHolder viewHolder);

    // 交换item位置时回调
    void onItemMove(RecyclerView.ViewHolder src, RecyclerView.ViewHolder target);

    // 结束交换或滑动后回调
    void onItemClear(RecyclerView.ViewHolder viewHolder);
}
