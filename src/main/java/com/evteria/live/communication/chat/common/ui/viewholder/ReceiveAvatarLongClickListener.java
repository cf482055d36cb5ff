/*
 * Forwards a long press on a received message's avatar to the holder listener's onCancelClick with
 * the bound item.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

class ReceiveAvatarLongClickListener implements View.OnLongClickListener {
    final ReceiveChatMessageViewHolder viewHolder;

    ReceiveAvatarLongClickListener(ReceiveChatMessageViewHolder holder) {
        viewHolder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        viewHolder.listener.onCancelClick(viewHolder.item);
        // Returning true consumes the press, so no other long-click handling runs.
        return true;
    }
}
