/*
 * Handles anchor taps in the follow list. It posts the adapter's current anchor list as a sticky
 * event, then opens the watch screen for the tapped uuid from the follow activity.
 */
package com.evteria.live.videochat.channel;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.videochat.activity.VideoChatWatchActivity;

import org.greenrobot.eventbus.EventBus;

class FollowAnchorClickListener implements OnlineAnchorAdapter.OnAnchorClickListener {
    final VideoChatFollowAnchorActivity activity;

    FollowAnchorClickListener(VideoChatFollowAnchorActivity ac) {
        activity = ac;
    }

    @Override
    public void onAnchorClick(long uuid) {
        EventBus.getDefault().postSticky(new EventClass.AnchorListEvent(activity.adapter.getAnchors()));
        VideoChatWatchActivity.start(activity, uuid);
    }
}
