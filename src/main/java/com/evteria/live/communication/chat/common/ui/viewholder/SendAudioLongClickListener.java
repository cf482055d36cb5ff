/*
 * Long-press handler for sent voice messages that reports the current item to onItemLongClick and
 * leaves the press unconsumed.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

class SendAudioLongClickListener implements View.OnLongClickListener {
    final SendAudioMessageViewHolder outer;

    SendAudioLongClickListener(SendAudioMessageViewHolder outer) {
        this.outer = outer;
    }

    @Override
    public boolean onLongClick(View v) {
        outer.listener.onItemLongClick(outer.item);
        return false;
    }
}
