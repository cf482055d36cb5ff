/*
 * Forwards a tap on a received share card to the holder listener's onDeleteClick with the bound
 * item; the listener must be non-null when the card is tapped.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

class ReceiveShareClickListener implements View.OnClickListener {

    final ReceiveShareMessageViewHolder viewHolder;

    ReceiveShareClickListener(ReceiveShareMessageViewHolder holder) {
        viewHolder = holder;
    }

    @Override
    public void onClick(View v) {
        viewHolder.listener.onDeleteClick(viewHolder.item);
    }
}
