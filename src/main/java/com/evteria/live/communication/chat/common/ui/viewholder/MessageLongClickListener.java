/*
 * Long-press handler for received audio rows that reports a fixed item to onItemLongClick.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;

class MessageLongClickListener implements View.OnLongClickListener {
    final ReceiveAudioChatMessageViewHolder holder;
    /**
     * Captured at construction rather than read from the holder, so it stays the item that was
     * current when the listener was made.
     */
    final AbsChatMessageItem item;

    MessageLongClickListener(ReceiveAudioChatMessageViewHolder holder, AbsChatMessageItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.listener.onItemLongClick(item);
        return false;
    }
}
