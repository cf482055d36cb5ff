/*
 * Forwards a long press on a sent share card to onItemLongClick when a listener is set. It returns
 * false, so the press stays unconsumed for the view's own long-click handling.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

class SendShareLongClickListener implements View.OnLongClickListener {
    final SendShareMessageViewHolder viewHolder;

    SendShareLongClickListener(SendShareMessageViewHolder holder) {
        viewHolder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (viewHolder.listener != null) {
            viewHolder.listener.onItemLongClick(viewHolder.item);
        }
        return false;
    }
}
