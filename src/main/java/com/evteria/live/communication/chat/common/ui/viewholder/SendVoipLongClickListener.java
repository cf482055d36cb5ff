/*
 * Long-press handler for sent call messages that reports the holder's current item to
 * onItemLongClick when a listener is set, leaving the press unconsumed.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

class SendVoipLongClickListener implements View.OnLongClickListener {
    final SendVoipMessageViewHolder outer;

    SendVoipLongClickListener(SendVoipMessageViewHolder outer) {
        this.outer = outer;
    }

    @Override
    public boolean onLongClick(View v) {
        if (outer.listener != null) {
            outer.listener.onItemLongClick(outer.item);
        }
        return false;
    }
}
