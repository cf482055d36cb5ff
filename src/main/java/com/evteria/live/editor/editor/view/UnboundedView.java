/*
 * View whose size is set directly by code: onMeasure ignores the parent's constraints and reports
 * the last size given to setSize, which is 0 by 0 until setSize is called.
 */
package com.evteria.live.editor.editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class UnboundedView extends View {
    private int measuredWidth;
    private int measuredHeight;

    public UnboundedView(Context context) {
        super(context);
    }

    public UnboundedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnboundedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void setSize(int width, int height) {
        // A layout pass is requested only when the size actually changes, so repeated calls with
        // the same size trigger no relayout.
        if (this.measuredWidth != width || this.measuredHeight != height) {
            this.measuredWidth = width;
            this.measuredHeight = height;

            requestLayout();
        }
    }
}
