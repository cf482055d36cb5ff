/*
 * A plain view that copies each touch event it gets onto other registered views before handling
 * the event itself. One list receives the event at the dispatch stage and the other at the
 * onTouchEvent stage.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class TouchDelegateView extends View{

    private List<View> touchViews;

    private List<View> dispatchViews;

    public TouchDelegateView(Context context) {
        super(context);
    }

    public TouchDelegateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchDelegateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (dispatchViews != null) {
            for (View view : dispatchViews) {
                // The forwarded views' return values are ignored, and a view added twice receives
                // each event twice.
                view.dispatchTouchEvent(event);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchViews != null) {
            for (View view : touchViews) {
                view.onTouchEvent(event);
            }
        }
        super.onTouchEvent(event);
        // Returning true claims the gesture, so the MOVE and UP events that follow reach this view
        // and its touch views.
        return true;
    }

    public void addDispatchView(View view) {
        if (dispatchViews == null) {
            dispatchViews = new ArrayList<>();
        }
        dispatchViews.add(view);
    }

    public void addTouchView(View view) {
        if (touchViews == null) {
            touchViews = new ArrayList<>();
        }
        touchViews.add(view);
    }
}
