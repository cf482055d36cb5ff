/*
 * Forwards a long press on a received share card to onItemLongClick when a listener is set.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

class ReceiveShareLongClickListener implements View.OnLongClickListener {
    final ReceiveShareMessageViewHolder viewHolder;

    ReceiveShareLongClickListener(ReceiveShareMessageViewHolder holder) {
        viewHolder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (viewHolder.listener != null) {
            viewHolder.listener.onItemLongClick(viewHolder.item);
        }
        // Returning false leaves the press unconsumed, so the view's own long-click handling can
        // still run.
        return false;
    }
}
