/*
 * Touch listener that consumes every touch by returning true, so the view's own onTouchEvent and
 * any click handling never run.
 */
package com.evteria.live.video.fragment;

import android.view.MotionEvent;
import android.view.View;

class ScreenShotTouchBlocker2 implements View.OnTouchListener{
    final ScreenShotFragment fragment;

    ScreenShotTouchBlocker2(ScreenShotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;    // do nothing here, just consume the event
    }
}
