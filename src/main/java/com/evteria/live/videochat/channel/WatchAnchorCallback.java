/*
 * Opens the watch screen for a clicked anchor after posting the adapter's current anchor list as a
 * sticky EventBus event.
 */
package com.evteria.live.videochat.channel;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.videochat.activity.VideoChatWatchActivity;

import org.greenrobot.eventbus.EventBus;

class WatchAnchorCallback implements OnlineAnchorAdapter.OnAnchorClickListener {
    final OnLineChatAnchorActivity activity;

    WatchAnchorCallback(OnLineChatAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnchorClick(long fuid) {
        // A sticky post is kept for subscribers that register after this call, such as the screen
        // started on the next line.
        EventBus.getDefault().postSticky(new EventClass.AnchorListEvent(activity.adapter.getAnchors()));
        VideoChatWatchActivity.start(activity, fuid);
    }
}
