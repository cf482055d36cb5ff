/*
 * Touch listener that returns true for every event, so touches stop at this view and the view's
 * own touch handling is skipped.
 */
package com.evteria.live.video.fragment;

import android.view.MotionEvent;
import android.view.View;

class ScreenShotTouchBlocker1 implements View.OnTouchListener{
    final ScreenShotFragment fragment;

    ScreenShotTouchBlocker1(ScreenShotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;    // avoid touch event bubbling up
    }
}
