/*
 * Consumes every touch on the dialog panel it is attached to.
 */
package com.evteria.live.login;

import android.view.MotionEvent;
import android.view.View;

class TouchBlockListener implements View.OnTouchListener {
    final LoginFloatNewFragment fragment;
    TouchBlockListener(LoginFloatNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks the touch as handled, so it never reaches the backdrop behind the
        // panel.
        return true;
    }
}
