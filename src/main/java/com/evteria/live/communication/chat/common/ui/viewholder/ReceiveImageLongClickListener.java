/*
 * Forwards a long press on a received image to the holder's listener, then returns false so the
 * long press is reported as not consumed.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

class ReceiveImageLongClickListener implements View.OnLongClickListener {
    final ReceiveImageChatMessageViewHolder holder;

    ReceiveImageLongClickListener(ReceiveImageChatMessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.listener.onItemLongClick(holder.item);
        return false;
    }
}
