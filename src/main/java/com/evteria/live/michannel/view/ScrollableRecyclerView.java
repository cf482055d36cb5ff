/*
 * Adds an optional inertial drift to a RecyclerView's touch scrolling. With inertia off, every
 * event goes straight to the base class. With it on, each move step's vertical change is divided
 * by 12 and, once one step exceeds 3, subtracted from an offset. That offset, rounded to whole
 * pixels, becomes a speed that run applies with scrollBy every 10 ms while cutting the offset by
 * 15 percent. The base class still receives each event, so the drift adds to normal scrolling.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class ScrollableRecyclerView extends RecyclerView implements Runnable {
    public static final String TAG = "ScrollableRecyclerView";
    /**
     * Off by default; while false, onTouchEvent only delegates.
     */
    private boolean inertiaSupported = false;

    public ScrollableRecyclerView(Context context) {
        super(context);
        init();
    }

    public ScrollableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
    }

    public void setSupportInertia(boolean b) {
        inertiaSupported = b;
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
    }

    private final float slideFactor = 0.15f;
    private float lastTouchY;
    /**
     * Built from negated finger movement: a finger moving down makes it negative, and run then
     * scrolls by negative amounts.
     */
    private float offset = 0;

    private int scrollSpeed = 0;

    /**
     * Cleared by the first move of a gesture and set again on up; that first move only re-anchors
     * lastTouchY and resets offset and canSlide.
     */
    boolean isTouchStart = true;
    boolean canSlide = false;

    /**
     * Keeps a second run from being posted while one chain of steps is active.
     */
    boolean isScheduled = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inertiaSupported) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                Log.d(TAG, "onTouchEvent: up x:" + event.getX() + ",y:" + event.getY());
                isTouchStart = true;
                break;

            case MotionEvent.ACTION_DOWN:
                Log.d(TAG, "onTouchEvent: down x:" + event.getX() + ",y:" + event.getY());
                lastTouchY = event.getY();
                offset = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                if (isTouchStart) {
                    isTouchStart = false;
                    canSlide = false;
                    lastTouchY = event.getY();
                    offset = 0;
                    break;
                }

                float y = event.getY();
                float a = y - lastTouchY;
                lastTouchY = y;
                // Example: a 60 px step gives 5, which passes the threshold of 3 and, once
                // subtracted, takes offset to -5.
                a /= 12f;

                if (!canSlide) {
                    if (Math.abs(a) > 3) {
                        canSlide = true;
                    }
                }
                if (canSlide) {
                    offset -= a;
                    updateScrollSpeed();

                    if (scrollSpeed != 0) {
                        if (!isScheduled) {
                            isScheduled = true;
                            post(this);
                        }
                    }
                }

                Log.d(TAG, "onTouchEvent: move a:" + a + ",mCanSlide:" + canSlide);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Rounds half away from zero, so 2.4 becomes 2 and -2.6 becomes -3. A result of 0, from any
     * offset strictly between -0.5 and 0.5, also clears canSlide.
     */
    private void updateScrollSpeed() {
        if (offset > 0) {
            scrollSpeed = (int) (offset + 0.5f);
        } else if (offset < 0) {
            scrollSpeed = (int) (offset - 0.5f);
        } else {
            scrollSpeed = 0;
        }
        if (scrollSpeed == 0) {
            canSlide = false;
        }
    }

    // One inertial scroll step; the speed decays until it reaches zero
    @Override
    public void run() {
        // Stops and zeroes the offset whenever the list cannot scroll toward its start, whatever
        // the drift direction.
        if (!canScrollVertically(-1)) {
            Log.d(TAG, "can not scroll");
            offset = 0;
            updateScrollSpeed();
            isScheduled = false;
            return;
        } else {
            Log.d(TAG, "begin run: tV:" + scrollSpeed);
            if (scrollSpeed > 0) {
                scrollBy(0, scrollSpeed);
                // Example: offset 10 gives speed 10; after the step the offset is 8.5, which
                // rounds to 9, and so on until it falls below 0.5.
                offset -= Math.abs(offset * slideFactor);

                updateScrollSpeed();

                Log.d(TAG, "over run: tV2:" + scrollSpeed);

                if (scrollSpeed > 0) {
                    postDelayed(this, 10);
                } else {
                    offset = 0;
                    updateScrollSpeed();
                    isScheduled = false;
                }
            } else if (scrollSpeed < 0) {
                scrollBy(0, scrollSpeed);
                // Mirror of the positive case: the offset moves toward zero by 15 percent of its
                // size.
                offset += Math.abs(offset * slideFactor);

                updateScrollSpeed();

                Log.d(TAG, "over run: tV2:" + scrollSpeed);

                if (scrollSpeed < 0) {
                    postDelayed(this, 10);
                } else {
                    offset = 0;
                    updateScrollSpeed();
                    isScheduled = false;
                }
            } else {
                // Speed is already 0, so the only thing left is to allow the next post.
                isScheduled = false;
            }
        }
        Log.d(TAG, "");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
