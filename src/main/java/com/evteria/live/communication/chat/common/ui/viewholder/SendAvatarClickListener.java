/*
 * Forwards a tap on the user's own avatar in a sent row to onResendClick with the bound item;
 * nothing happens when no listener is set.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

class SendAvatarClickListener implements View.OnClickListener {
    final SendChatMessageViewHolder viewHolder;

    SendAvatarClickListener(SendChatMessageViewHolder holder) {
        viewHolder = holder;
    }

    @Override
    public void onClick(View v) {
        if (viewHolder.listener != null) {
            viewHolder.listener.onResendClick(viewHolder.item);
        }
    }
}
