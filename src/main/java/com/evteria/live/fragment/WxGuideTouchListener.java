/*
 * Touch listener that returns true for every event, so the view it is attached to consumes all of
 * its touches.
 */
package com.evteria.live.fragment;

import android.view.MotionEvent;
import android.view.View;

class WxGuideTouchListener implements View.OnTouchListener {
    final WxGuideFragment fragment;

    WxGuideTouchListener(WxGuideFragment wxGuideFragment) {
        this.fragment = wxGuideFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
