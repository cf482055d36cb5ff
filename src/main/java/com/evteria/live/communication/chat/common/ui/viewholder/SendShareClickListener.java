/*
 * Forwards a tap on a sent share card to onDeleteClick with the bound item; the holder's listener
 * must be non-null at tap time.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

class SendShareClickListener implements View.OnClickListener {

    final SendShareMessageViewHolder viewHolder;

    SendShareClickListener(SendShareMessageViewHolder holder) {
        viewHolder = holder;
    }

    @Override
    public void onClick(View v) {
        viewHolder.listener.onDeleteClick(viewHolder.item);
    }
}
