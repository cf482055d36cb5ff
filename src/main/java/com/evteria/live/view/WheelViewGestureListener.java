/*
 * Turns touch gestures into wheel motion. A drag scrolls by the negated vertical distance, and a
 * fling starts the shared scroller from the wheel's current pixel offset. A down while scrolling
 * is in progress stops the scroller and clears pending messages.
 */
package com.evteria.live.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class WheelViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    final WheelView wheel;

    WheelViewGestureListener(WheelView wheelview) {
        wheel = wheelview;
    }

    @Override
    public boolean onDown(MotionEvent motionevent) {
        if (wheel.isScrollingPerformed) {
            wheel.scroller.forceFinished(true);
            wheel.clearMessages();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1) {
        // Pixel offset of the wheel: item 3 at 40px item height with a scrollingOffset of 5 gives
        // 125.
        wheel.lastScrollY = wheel.currentItem * wheel.getItemHeight() + wheel.scrollingOffset;
        int k;
        // A cyclic wheel flings with Integer.MAX_VALUE as the bound each way. A non-cyclic wheel
        // is kept between 0 and the item count times the item height.
        if (wheel.isCyclic) {
            k = 0x7fffffff;
        } else {
            k = wheel.adapter.getItemsCount() * wheel.getItemHeight();
        }
        int l;
        if (wheel.isCyclic) {
            l = -k;
        } else {
            l = 0;
        }
        // The vertical velocity is halved and negated. Message 0 starts the handler loop, which
        // justifies the wheel when the fling ends.
        wheel.scroller.fling(0, wheel.lastScrollY, 0, (int) (-f1 / 2F), 0, 0, l, k);
        wheel.setNextMessage(0);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1) {
        wheel.startScrolling();
        wheel.doScroll((int) (-f1));
        return true;
    }
}
