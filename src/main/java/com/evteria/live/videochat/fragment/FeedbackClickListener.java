/*
 * Complaint-link handler that opens VideoChatFeedBackActivity with the order context stored on the
 * fragment: session key, user id, order time, name, target uid and room id.
 */
package com.evteria.live.videochat.fragment;

import android.view.View;

import com.evteria.live.videochat.activity.VideoChatFeedBackActivity;

class FeedbackClickListener implements View.OnClickListener {

    final VideoChatOrderEvaluationFragment fragment;

    FeedbackClickListener(VideoChatOrderEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        VideoChatFeedBackActivity.openActivity(fragment.sessionKey, fragment.userId, fragment.orderTime,
                fragment.name, fragment.targetUid, fragment.roomId);
    }
}
