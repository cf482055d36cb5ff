/*
 * Touch listener for the anchor guide overlay that never consumes the event, so the view still
 * passes taps to its click listener.
 */
package com.evteria.live.incentive.fragment;

import android.view.MotionEvent;
import android.view.View;

class AnchorGuideTouchListener implements View.OnTouchListener {

    final NewUserAnchorGuideFragment fragment;

    AnchorGuideTouchListener(NewUserAnchorGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
