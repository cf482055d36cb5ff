/*
 * Click handler for the fast-chat card that forwards the holder's current item to
 * listener.onFastChatClick, reading both when the click happens.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

class FastChatClickListener implements View.OnClickListener {
    final FastChatReceiveViewHolder outer;

    FastChatClickListener(FastChatReceiveViewHolder outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.listener.onFastChatClick(outer.item);
    }
}
