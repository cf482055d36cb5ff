/*
 * Long-press handler for the fast-chat card that reports the holder's current item to
 * onItemLongClick when a listener is set.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

class FastChatLongClickListener implements View.OnLongClickListener {
    final FastChatReceiveViewHolder outer;

    FastChatLongClickListener(FastChatReceiveViewHolder outer) {
        this.outer = outer;
    }

    @Override
    public boolean onLongClick(View v) {
        if (outer.listener != null) {
            outer.listener.onItemLongClick(outer.item);
        }
        // Returning false marks the long press as not consumed.
        return false;
    }
}
