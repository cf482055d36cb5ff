/*
 * A long-press listener on the avatar of a received message that returns true, which consumes the
 * long click and does nothing else.
 */
package com.evteria.live.videochat.view;

import android.view.View;

class ReceiverAvatarLongClickListener implements View.OnLongClickListener {
    final VideoChatMessageReceiverHolder holder;

    ReceiverAvatarLongClickListener(VideoChatMessageReceiverHolder receiverHolder) {
        this.holder = receiverHolder;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
