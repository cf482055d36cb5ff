/*
 * Tap detector for the play screen. The finger-down point is stored, and a finger-up within 30
 * pixels of it toggles the player controls and the close button together.
 */
package com.evteria.live.feeds.activity;

import android.view.MotionEvent;
import android.view.View;

class FeedsPlayTouchListener implements View.OnTouchListener {
    final FeedsPlayActivity activity;

    FeedsPlayTouchListener(FeedsPlayActivity activity) {
        this.activity = activity;
    }

    @Override public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.touchDownX = event.getX();
                activity.touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // For example, down at (100, 100) and up at (110, 120) are about 22.4 pixels
                // apart, which is under 30, so this counts as a tap.
                if (Math.sqrt(Math.pow(event.getX() - activity.touchDownX, 2) + Math.pow
                        (event.getY() - activity.touchDownY, 2)) < 30) {
                    if (activity.videoPlayManager.isControlsVisible()) {
                        activity.videoPlayManager.showControls(false);
                        activity.closeButton.setVisibility(View.GONE);
                    } else {
                        activity.videoPlayManager.showControls(true);
                        activity.closeButton.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                return false;
        }
        // Down must return true for the up event of the same gesture to be delivered to this
        // listener.
        return true;
    }
}
