/*
 * Click handler that finishes the OnLineChatAnchorActivity it was built with, closing that screen.
 */
package com.evteria.live.videochat.channel;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final OnLineChatAnchorActivity activity;

    CloseClickListener(OnLineChatAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
