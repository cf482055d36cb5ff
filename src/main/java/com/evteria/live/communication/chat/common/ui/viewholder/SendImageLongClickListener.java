/*
 * Forwards a long press on a sent image to the holder's listener, reading holder.item when fired,
 * and returns true to consume it. With no listener it returns false and leaves the press
 * unhandled.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

import com.common.log.Logger;

class SendImageLongClickListener implements View.OnLongClickListener {
    final SendImageChatMessageViewHolder holder;

    SendImageLongClickListener(SendImageChatMessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        Logger.logInfoTagged("SendImageChatMessageViewHolder", "onLongClick v=" + v);
        if (holder.listener != null) {
            holder.listener.onItemLongClick(holder.item);
            return true;
        }
        return false;
    }
}
