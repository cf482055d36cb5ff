/*
 * Seek bar that shows progress but never reacts to touch; progress can still be changed from code
 * through the inherited setters.
 */
package com.evteria.live.video.smallvideo.player;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MySeekBar extends AppCompatSeekBar {
    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Ignores all touch input, so the progress cannot be dragged by the user.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false also leaves the event unconsumed, so it passes to the parent views.
        return false;
    }
}
