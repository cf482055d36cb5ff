/*
 * Applies widget message batches to the top info view, using the activity's lastTouchTime field as
 * the newest batch timestamp already shown.
 */
package com.evteria.live.video;

import com.evteria.live.proto.LiveMessage.NewWidgetMessageItem;
import com.evteria.live.video.presenter.WidgetListener;

import java.util.List;

class LiveMessageCallback implements WidgetListener {
    final LiveActivity activity;

    LiveMessageCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWidgetMessages(List<NewWidgetMessageItem> messages, int startTime, long timestamp) {
        // only newer widget batches replace the shown ones
        if (activity.lastTouchTime < timestamp) {
            // Equal timestamps do not count as newer: with lastTouchTime 100, a batch stamped 100
            // is dropped, while one stamped 101 is shown and 101 is stored here.
            activity.lastTouchTime = timestamp;
            activity.watchTopInfoView.updateRoomAttachment(messages, startTime);
        }
    }
}
