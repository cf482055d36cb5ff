/*
 * Callback that receives the clicked view and that item's model.
 */
package com.evteria.live.infomation.listener;

import android.view.View;

/**
 * item点击回调
 */
public interface ItemClickListener {
    void onItemClick(View view, Object model);
}
