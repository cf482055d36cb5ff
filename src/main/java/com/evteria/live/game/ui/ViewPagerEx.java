/*
 * A ViewPager whose swiping can be turned off and which controls whether its parent may take touch
 * gestures. While the pager handles touches, the parent is told not to intercept. On the first or
 * last page, a move toward a side with no further page lets the parent take over. Errors thrown by
 * ViewPager's own touch handling are caught, and the touch then returns false.
 */
package com.evteria.live.game.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerEx extends ViewPager {
    private int lastPageIndex;
    private float lastTouchX;
    /**
     * When false, both touch methods return false, so the pager neither swipes nor intercepts.
     */
    private boolean scrollEnabled = true;

    public ViewPagerEx(Context context) {
        super(context);
    }

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateLastPageIndex() {
        // Recomputed on each touch, since pages can be added after layout, as showSubjects does.
        lastPageIndex = this.getAdapter().getCount() - 1;
    }

    public void setPageScrollEnable(boolean enable) {
        this.scrollEnabled = enable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float dx;

        if (!scrollEnabled) {
            return false; //disscard all the touch event
        }

        if (this.getAdapter() == null) {
            return super.onTouchEvent(event);
        }
        updateLastPageIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture blocks parent interception until a move shows that the pager
                // cannot scroll that way.
                lastTouchX = event.getRawX();
                setInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                dx = event.getRawX() - lastTouchX;
                lastTouchX = event.getRawX();
                // Example on page 0: a finger moving from x 300 to 280 gives dx -20, below the
                // threshold, so the parent stays blocked. Moving to 320 gives dx +20, and the
                // parent may intercept. Middle pages keep the last setting, and a one-page adapter
                // always takes the page 0 branch.
                if (getCurrentItem() == 0) {
                    setInterceptTouchEvent(false);
                    if (dx < 1e-07) {
                        // Swiping toward the next page
                        setInterceptTouchEvent(true);
                    }
                } else if (getCurrentItem() == lastPageIndex) {
                    setInterceptTouchEvent(false);
                    if (dx > 1e-07) {
                        // Swiping toward the previous page
                        setInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger lets the parent intercept again.
                setInterceptTouchEvent(false);
                break;
            default:
                break;
        }

        boolean ret = false;
        try {
            ret = super.onTouchEvent(event);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return ret;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!scrollEnabled) {
            return false; //disscard all the touch event
        }

        if (this.getAdapter() == null) {
            return super.onInterceptHoverEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getRawX();
                break;
            default:
                break;
        }
        // With an adapter set, every intercept check blocks the parent before ViewPager decides
        // whether to take the gesture.
        setInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(event);
    }

    private void setInterceptTouchEvent(boolean intercept) {
        // Passing true tells the parent chain not to intercept this gesture; false allows it
        // again.
        getParent().requestDisallowInterceptTouchEvent(intercept);
    }
}
