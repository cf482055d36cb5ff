/*
 * Drags are caught in onInterceptTouchEvent and turned into scrollBy calls in onTouchEvent. Every
 * scroll passes through scrollTo, which clamps the offset to 0..maxY and reports it to the
 * listener. maxY is the header height taken in onMeasure, and the shared helper decides whether a
 * downward drag may reach the header.
 */
package com.evteria.live.tianteam.view.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical layout whose first child is a header that scrolls away before the page below it
 * scrolls: dragging up hides the header (up to its height), dragging down shows it again once
 * the current page's list is at its top.
 */
public class ScrollableLayout extends LinearLayout {

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }

    private final ScrollableHelper helper = new ScrollableHelper();
    /**
     * The distance, in pixels, a finger must move from its down point before a drag is claimed, so
     * taps and small jitters still reach the children.
     */
    private final int touchSlop;
    private OnScrollListener onScrollListener;
    private float downY;
    private float lastY;
    private boolean dragging;
    /**
     * The header height and the largest scroll offset; it stays 0 until a first child has been
     * measured.
     */
    private int maxY;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /** Shows the header again. */
    public void reset() {
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildCount() > 0 ? getChildAt(0) : null;
        if (header != null) {
            // The header is measured with unlimited height, so its full natural height becomes the
            // scroll range.
            measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.UNSPECIFIED, 0);
            maxY = header.getMeasuredHeight();
        }
        // The pages get the full height, so they fill the screen once the header is hidden.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Both marks start at the down point; downY measures the slop, and lastY is the
                // base for the scroll deltas.
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    boolean up = dy < 0;
                    // An upward drag is taken only while the header is not fully hidden; a
                    // downward drag only while it is partly hidden and the page's list is at its
                    // top. Otherwise the child keeps the gesture.
                    if ((up && getScrollY() < maxY) || (!up && getScrollY() > 0 && helper.isTop())) {
                        dragging = true;
                        // Resetting lastY here keeps the first scroll from jumping by the slop
                        // distance already moved.
                        lastY = ev.getY();
                    }
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive delta and hides more header. For example,
                // lastY 500 and y 460 give delta 40; at scrollY 280 with maxY 300, scrollTo clamps
                // the result to 300.
                int delta = (int) (lastY - ev.getY());
                lastY = ev.getY();
                scrollBy(0, delta);
                return true;
            default:
                dragging = false;
                // Up and cancel end the drag, so the next gesture starts uncaught.
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Example: with maxY 300, a request for -20 becomes 0 and one for 350 becomes 300.
        int target = Math.max(0, Math.min(y, maxY));
        if (target != getScrollY()) {
            super.scrollTo(x, target);
        }
        // The listener hears every call, even when the clamped offset equals the current one.
        if (onScrollListener != null) {
            onScrollListener.onScroll(target, maxY);
        }
    }
}
