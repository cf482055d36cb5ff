/*
 * Scroll view whose height follows its content up to 120 dp, after which the content scrolls.
 */
package com.evteria.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.common.utils.ServiceLocator;

public class AutoFitScrollView extends ScrollView {

    private static final int MAX_HEIGHT = ServiceLocator.getDisplayInfo().dpToPx(120);

    public AutoFitScrollView(Context context) {
        super(context);
    }

    public AutoFitScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs a child at index 0. Example at density 3, where 120 dp is 360 px: a 300 px child gives
     * 300, and a 500 px child is capped at 360.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View child = getChildAt(0);
        child.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(child.getMeasuredWidth(), Math.min(child.getMeasuredHeight(), MAX_HEIGHT));
    }
}
