/*
 * Long-press handler for the whole sent-image row; it only logs the view and returns false, so the
 * press is reported as not consumed.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

import com.common.log.Logger;

class SendImageRootLongClickListener implements View.OnLongClickListener {
    final SendImageChatMessageViewHolder holder;

    SendImageRootLongClickListener(SendImageChatMessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        Logger.logInfoTagged("SendImageChatMessageViewHolder", "onLongClick v=" + v);
        return false;
    }
}
