/*
 * Click handler that closes the follow-anchor activity it holds by calling finish() on any click.
 */
package com.evteria.live.videochat.channel;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final VideoChatFollowAnchorActivity activity;

    FinishClickListener(VideoChatFollowAnchorActivity ac) {
        activity = ac;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
