/*
 * Touch listener for the round-rectangle play view that never consumes events.
 */
package com.evteria.live.michannel.view;

import android.view.MotionEvent;
import android.view.View;

class RoundRectangleTouchListener implements View.OnTouchListener {
    final RoundRectanglePlayView view;

    RoundRectangleTouchListener(RoundRectanglePlayView v) {
        view = v;
    }

    @Override
    public boolean onTouch(View touchedView, MotionEvent event) {
        // Returning false passes every event on to the view's own touch and click handling.
        return false;
    }
}
