/*
 * Consumes every touch on the view it is set on by returning true, so the view's own touch
 * handling and views underneath do not receive it.
 */
package com.evteria.live.fragment;

import android.view.MotionEvent;
import android.view.View;

class LoginFloatTouchListener implements View.OnTouchListener {
    final LoginFloatFragment fragment;

    LoginFloatTouchListener(LoginFloatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
