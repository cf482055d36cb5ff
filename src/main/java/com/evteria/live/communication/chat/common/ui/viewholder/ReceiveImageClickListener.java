/*
 * Forwards a tap on a received image to the holder's listener, with the holder's current item and
 * the tapped view.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

class ReceiveImageClickListener implements View.OnClickListener {
    final ReceiveImageChatMessageViewHolder holder;

    ReceiveImageClickListener(ReceiveImageChatMessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View imageView) {
        holder.listener.onItemViewClick(holder.item, imageView);
    }
}
