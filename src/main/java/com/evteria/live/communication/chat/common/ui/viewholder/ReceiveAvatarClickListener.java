/*
 * Forwards a tap on a received message's sender avatar to the holder listener's onResendClick with
 * the bound item.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

import com.common.utils.ServiceLocator;

class ReceiveAvatarClickListener implements View.OnClickListener {
    final ReceiveChatMessageViewHolder viewHolder;

    ReceiveAvatarClickListener(ReceiveChatMessageViewHolder holder) {
        viewHolder = holder;
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps reported by isFastDoubleClick are dropped, so a quick double tap fires
        // the callback once.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }

        if (viewHolder.listener != null) {
            viewHolder.listener.onResendClick(viewHolder.item);
        }
    }
}
