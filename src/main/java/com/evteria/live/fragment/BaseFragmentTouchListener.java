/*
 * Touch listener that returns true for every event, so the view it is set on consumes all its
 * touches.
 */
package com.evteria.live.fragment;

import android.view.MotionEvent;
import android.view.View;

class BaseFragmentTouchListener implements View.OnTouchListener {
    final BaseFragment fragment;

    BaseFragmentTouchListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
