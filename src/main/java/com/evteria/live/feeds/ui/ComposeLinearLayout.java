/*
 * A LinearLayout that reports each size change to at most one listener, after the base class has
 * handled it; the listener can be replaced or cleared at any time.
 */
package com.evteria.live.feeds.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ComposeLinearLayout extends LinearLayout {
    private OnSizeChangedListener sizeChangedListener;

    public ComposeLinearLayout(Context context) {
        super(context);
    }

    public ComposeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The listener is null before one is set or after clearOnSizeChangedListener, and then no
        // size change is reported.
        if (sizeChangedListener != null) {
            sizeChangedListener.onLayoutSizeChanged(w, h, oldw, oldh);
        }
    }

    public void clearOnSizeChangedListener() {
        sizeChangedListener = null;
    }

    public void setOnSizeChangedListener(OnSizeChangedListener sizeChangedListener) {
        this.sizeChangedListener = sizeChangedListener;
    }

    public interface OnSizeChangedListener {
        void onLayoutSizeChanged(int w, int h, int oldw, int oldh);
    }

}
