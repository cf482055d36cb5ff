/*
 * Handles each periodic room attachment pull while the server supplies a positive pull interval. A
 * newer response updates the top info view, stores its timestamp in lastTouchTime and schedules
 * the next pull through sendGiftAfterDelay. A missing or non-positive interval disposes
 * activity.connectionDisposable instead.
 */
package com.evteria.live.video;

import com.evteria.live.gift.data.RoomAttachmentInfo;

import io.reactivex.functions.Consumer;

class PullIntervalConsumer implements Consumer {
    final LiveActivity activity;
    final long liveId;
    final String roomId;
    final int pullType;

    PullIntervalConsumer(LiveActivity activity, long liveId, String roomId, int pullType){
        this.activity = activity;
        this.liveId = liveId;
        this.roomId = roomId;
        this.pullType = pullType;
    }

    @Override
    public void accept(Object o) throws Exception {
        handlePullInfo((RoomAttachmentInfo)o);
    }

    public void handlePullInfo(RoomAttachmentInfo response) throws Exception {
        if (response.getNewWidgetInfo().hasPullInterval() && response.getNewWidgetInfo().getPullInterval().intValue() > 0) {
            // Only apply responses newer than the last one handled
            if (activity.lastTouchTime < response.getTimestamp()) {
                activity.watchTopInfoView.setRoomAttachment(response.getNewWidgetInfo(), this.liveId, this.roomId, activity.watchTopInfoView.isRoomAttachmentEnabled(), true, true);
                activity.lastTouchTime = response.getTimestamp();
                activity.sendGiftAfterDelay(response.getNewWidgetInfo().getPullInterval(), this.roomId, this.liveId, this.pullType);
            }
        } else {
            activity.connectionDisposable.dispose();
        }

    }
}
