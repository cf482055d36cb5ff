package com.evteria.live.video.smallvideo.view;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.video.touch.TouchDelegateHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Taps on the small-video screen: one tap pauses or resumes the video, a double tap likes the
 * video when it is not liked yet (action 5 of the operate view). Drags are left to the pager.
 */
class TapGestureListener implements TouchDelegateHelper.TouchListener {
    final SmallVideoContainer container;

    TapGestureListener(SmallVideoContainer container) {
        this.container = container;
    }

    @Override
    public void onSingleTap() {
        EventBus.getDefault().post(new EventClass.TogglePlayEvent());
    }

    @Override
    public void onDoubleTap() {
        if (container.feedsInfo != null && !container.feedsInfo.isSelfLike()) {
            EventBus.getDefault().post(new EventClass.IntStateEvent(5));
        }
    }

    @Override
    public void onTouchStart() {
    }

    @Override
    public void onTouchReset() {
    }

    @Override
    public void onTouchCancel() {
    }

    @Override
    public void onScroll(float percentage) {
    }

    @Override
    public void onTouchEnd() {
    }

    @Override
    public void onTouchAbort() {
    }
}
