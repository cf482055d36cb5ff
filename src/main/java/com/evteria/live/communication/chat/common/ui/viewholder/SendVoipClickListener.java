/*
 * Click handler for sent call messages that reports the holder's current item to onItemClick when
 * a listener is set.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

class SendVoipClickListener implements View.OnClickListener {
    final SendVoipMessageViewHolder outer;

    SendVoipClickListener(SendVoipMessageViewHolder outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        if (outer.listener != null) {
            outer.listener.onItemClick(outer.item);
        }
    }
}
