/*
 * Forwards a long press on received message text to onItemLongClick and returns false, leaving the
 * press unconsumed for the view's own handling.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

class ReceiveTextLongClickListener implements View.OnLongClickListener {
    final ReceiveTextMessageViewHolder viewHolder;

    ReceiveTextLongClickListener(ReceiveTextMessageViewHolder holder) {
        viewHolder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        viewHolder.listener.onItemLongClick(viewHolder.item);
        return false;
    }
}
