/*
 * Wraps a LinearLayout that sends every touch event it gets to an attached WatchSwitchViewPager as
 * well as to its own handling. The pager's return values are ignored, and the layout's own answers
 * come from the LinearLayout behaviour. The pager receives the same MotionEvent in this layout's
 * coordinates.
 */
package com.evteria.live.livegroup.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.evteria.live.video.view.WatchSwitchViewPager;

public class CustomLinearLayout extends LinearLayout {
    /**
     * When null, touch handling is that of a plain LinearLayout.
     */
    WatchSwitchViewPager pager;
    private int lastX = 0;
    private int lastY = 0;

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (pager != null) {
            // The pager's own intercept decision is discarded.
            pager.onInterceptTouchEvent(ev);
        }
        boolean intercepted = false;
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                intercepted = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 横向滑动的判断结果只用于日志，拦截交给父类决定
                int deltaX = x - lastX;
                int deltaY = y - lastY;
                // Compares the move since the previous event: from (10,10) to (30,15), deltaX 20
                // exceeds deltaY 5, so it reads true.
                intercepted = Math.abs(deltaX) > Math.abs(deltaY) ? true : false;
                break;
            case MotionEvent.ACTION_UP:
                intercepted = false;
                break;
            default:
                break;
        }
        // Updated for every action, including DOWN, so the first MOVE is measured from the
        // touch-down point.
        lastX = x;
        lastY = y;
        Log.e("linear", "intercept : " + intercepted);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (pager != null) {
            Log.e("linear", "pager.dispatch : ");
            // Runs before super, so the pager sees each event before this layout's children do.
            pager.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pager != null) {
            Log.e("linear", "pager.onTouch : ");
            pager.onTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }

    public void setPager(WatchSwitchViewPager pager) {
        this.pager = pager;
    }
}
