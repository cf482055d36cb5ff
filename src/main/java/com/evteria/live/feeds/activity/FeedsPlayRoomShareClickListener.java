/*
 * Click handler that first filters out rapid double clicks. It then posts a ChannelParamEvent
 * carrying a room-join link built from the user's uid and the activity's roomId, and records one
 * count for the event.
 */
package com.evteria.live.feeds.activity;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.mi.live.data.user.User;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.statistics.StatisticsManager2;

import org.greenrobot.eventbus.EventBus;

class FeedsPlayRoomShareClickListener implements View.OnClickListener {
    final FeedsPlayActivity activity;
    final User user;

    FeedsPlayRoomShareClickListener(FeedsPlayActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    @Override public void onClick(View v) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        String url = "walilive://room/join?playerid=" + user.getUid() + "&liveid=" + activity.roomId + "&after_live_end=1";
        EventBus.getDefault().post(new EventClass.ChannelParamEvent(url));
        // For example, feedsId f1 and roomId r9 give the key screen_recording-f1-r9-1.
        StatisticsManager2.getInstance().recordCount("ml_app", String.format("screen_recording-%s-%s-1", activity.feedsId, activity.roomId), 1L);
    }
}
