/*
 * Forwards a tap on a sent row's resend button to onResendClick with the bound item; nothing
 * happens when no listener is set.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

class SendResendClickListener implements View.OnClickListener {
    final SendChatMessageViewHolder viewHolder;

    SendResendClickListener(SendChatMessageViewHolder holder) {
        viewHolder = holder;
    }

    @Override
    public void onClick(View v) {
        if (viewHolder.listener != null) {
            viewHolder.listener.onResendClick(viewHolder.item);
        }
    }
}
