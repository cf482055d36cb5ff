/*
 * A CollapsingToolbarLayout that always returns false from onInterceptTouchEvent, so it never
 * takes a gesture from its children. The shorter constructors pass null attributes and a zero
 * default style to the three-argument one.
 */
package com.evteria.live.view;

import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyCollapsingToolbarLayout extends CollapsingToolbarLayout {


    public MyCollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public MyCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
