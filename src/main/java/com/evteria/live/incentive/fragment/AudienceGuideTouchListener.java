/*
 * Touch listener for the audience guide container that returns false and leaves the touch
 * unconsumed, so taps still reach AudienceGuideClickListener.
 */
package com.evteria.live.incentive.fragment;

import android.view.MotionEvent;
import android.view.View;

class AudienceGuideTouchListener implements View.OnTouchListener {

    final NewUserAudienceGuideFragment fragment;

    AudienceGuideTouchListener(NewUserAudienceGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
