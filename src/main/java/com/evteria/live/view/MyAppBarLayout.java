/*
 * An AppBarLayout whose onInterceptTouchEvent always returns false, so the layout never takes a
 * gesture away from its children.
 */
package com.evteria.live.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyAppBarLayout extends AppBarLayout {
    public MyAppBarLayout(Context context) {
        this(context, null);
    }

    public MyAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
