/*
 * Gift-page pager that refuses touches in a 150-pixel band at its top.
 */
package com.evteria.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/***
 * 礼物页的viewpager孩子
 */
public class GiftMallViewPagerWithCircleIndicator extends ViewPagerWithCircleIndicator {
    public GiftMallViewPagerWithCircleIndicator(Context context) {
        super(context);
    }

    public GiftMallViewPagerWithCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftMallViewPagerWithCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Y is relative to this view. Returning false leaves the event unconsumed, so touches
        // starting in the top 150 pixels never drive the pager.
        if (ev.getY() < 150) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
