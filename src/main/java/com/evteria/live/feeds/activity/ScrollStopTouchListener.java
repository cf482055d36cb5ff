package com.evteria.live.feeds.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hides the smiley picker and shows the keyboard when the touch is released.
 */
class ScrollStopTouchListener implements View.OnTouchListener {
    final FeedsDetailActivity activity;

    ScrollStopTouchListener(FeedsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acts only on finger release; returning false lets the view go on handling the touch
        // normally.
        if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
            activity.hideSmiley();
            //显示键盘
            activity.handler.postDelayed(new DelayedKeyboardRunnable(this), 50L);
        }
        return false;
    }
}
