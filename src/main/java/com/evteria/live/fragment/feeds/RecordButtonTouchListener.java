/*
 * Touch listener on the picture fragment's preview. It stores where a finger lands, moves the
 * focus indicator there and schedules message 111 on the fragment's handler.
 */
package com.evteria.live.fragment.feeds;

import android.view.MotionEvent;
import android.view.View;

class RecordButtonTouchListener implements View.OnTouchListener {
    final FeedsReleasePicFragment fragment;

    RecordButtonTouchListener(FeedsReleasePicFragment f) {
        fragment = f;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            fragment.touchX = event.getRawX();
            fragment.touchY = event.getRawY();
            fragment.focusView.hide();
            fragment.focusView.setFocusPosition(fragment.touchX, fragment.touchY);
            // Any pending 111 is removed first, so rapid taps leave a single message that fires
            // 100 ms after the latest touch.
            fragment.handler.removeMessages(111);
            fragment.handler.sendEmptyMessageDelayed(111, 100);
        }
        // Returns false so the view still gets the event for its own handling.
        return false;
    }
}
