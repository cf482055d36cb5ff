/*
 * Seek bar used in the player that behaves as a plain AppCompatSeekBar.
 */
package com.evteria.live.video.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 播放器中使用的进度条
 */
public class VideoPlayerSeekBar extends AppCompatSeekBar {

    public VideoPlayerSeekBar(Context context) {
        super(context);
    }

    public VideoPlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Passes every touch straight to AppCompatSeekBar, keeping its standard drag and tap
        // behavior.
        return super.onTouchEvent(event);
    }
}
