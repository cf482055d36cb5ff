/*
 * Touch listener on the video fragment's preview. It stores the raw touch point, moves the camera
 * focus indicator there, and 100 ms later has the handler run code 1005 for focus.
 */
package com.evteria.live.fragment.feeds;

import android.view.MotionEvent;
import android.view.View;

class VideoProgressTouchListener implements View.OnTouchListener {
    final FeedsReleaseVideoFragment fragment;

    VideoProgressTouchListener(FeedsReleaseVideoFragment f) {
        fragment = f;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            fragment.touchX = event.getRawX();
            fragment.touchY = event.getRawY();
            fragment.cameraFocusView.hide();
            fragment.cameraFocusView.setFocusPosition(fragment.touchX, fragment.touchY);
            // Any queued 1005 is removed first, so quick successive taps lead to only one focus
            // pass, for the last touch.
            fragment.handler.removeMessages(1005);
            fragment.handler.sendEmptyMessageDelayed(1005, 100);
        }
        // Returns false so the view still handles the touch itself.
        return false;
    }
}
