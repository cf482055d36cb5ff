/*
 * Turns a tap on the adapter's load-more footer into a refresh request on the adapter's action
 * handler, and does nothing when no handler has been set.
 */
package com.evteria.live.adapter;

import android.view.View;

///////////////////////////////////////////////////////////////////////////////////////////////////
/////////////////// 点击动作处理器
///////////////////////////////////////////////////////////////////////////////////////////////////
class LoadMoreClickListener implements View.OnClickListener {
    final FeedsNotifyAdapter owner;

    LoadMoreClickListener(FeedsNotifyAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.actionListener != null) {
            owner.actionListener.notifyRefresh();
        }
    }
}
