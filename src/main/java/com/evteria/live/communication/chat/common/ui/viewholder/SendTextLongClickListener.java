/*
 * Forwards a long press on sent message text to onItemLongClick when a listener is set; returning
 * false leaves the press unconsumed.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

class SendTextLongClickListener implements View.OnLongClickListener {
    final SendTextMessageViewHolder viewHolder;

    SendTextLongClickListener(SendTextMessageViewHolder holder) {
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
