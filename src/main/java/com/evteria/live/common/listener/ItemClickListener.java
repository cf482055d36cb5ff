/*
 * Receives clicks on list items, with the clicked view and its position.
 */
package com.evteria.live.common.listener;

import android.view.View;

/**
 * 列表中的点击事件监听
 */
public interface ItemClickListener {

    void onItemClick(View clickView, int position);
}
