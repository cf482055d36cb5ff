/*
 * On a play-state change it reconnects the player, refreshes the presenter's views, stops any
 * running screen recording by posting a StopRecordEvent, and posts a PlayStateEvent carrying the
 * three values received.
 */
package com.evteria.live.video.presenter;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class UnderLinkCallback implements BubblePresenter.Callback {

    final WatchPresenter this_;

    UnderLinkCallback(WatchPresenter this_){
        this.this_ = this_ ;
    }

    @Override
    public void onPlayStateChanged(long firstValue, long secondValue, long thirdValue) {
        this_.playerPresenter.reconnect();
        this_.refreshViews();
        if (this_.recordPresenter != null && this_.recordPresenter.isRecording()) {
            EventBus.getDefault().post(new EventClass.StopRecordEvent());
        }
        // The event is created with true, and the three callback values go, in order, to gemCount,
        // virtualGemCount and assetTimestamp.
        WatchEvents.PlayStateEvent playStateEvent = new WatchEvents.PlayStateEvent(true);
        playStateEvent.gemCount = firstValue;
        playStateEvent.virtualGemCount = secondValue;
        playStateEvent.assetTimestamp = thirdValue;
        EventBus.getDefault().post(playStateEvent);
    }

}
