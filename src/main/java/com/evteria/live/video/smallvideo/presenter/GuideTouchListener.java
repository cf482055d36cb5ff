/*
 * Touch handler for the up-swipe guide view: lifting a finger clears the guide out of the
 * presenter's feeds layout.
 */
package com.evteria.live.video.smallvideo.presenter;

import android.view.MotionEvent;
import android.view.View;

class GuideTouchListener implements View.OnTouchListener {
    final UpGuideSubscriber subscriber;

    GuideTouchListener(UpGuideSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && subscriber.presenter.mFeedsLayout != null) {
            subscriber.presenter.mFeedsLayout.removeAllViews();
        }
        // Returning true consumes every touch, so views beneath the guide get no events while it
        // is shown.
        return true;
    }
}
