/*
 * A CustomTextView3 whose applyTypeface hook loads a medium-weight font from the app's assets; the
 * constructors only pass through to the base class.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.evteria.live.contest.view.CustomTextView3;

public class RobotoTextView extends CustomTextView3 {

    public RobotoTextView(Context context) {
        super(context);
    }

    public RobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A new Typeface is created from the asset each time this runs, and createFromAsset throws if
     * the file is missing.
     */
    @Override
    protected void applyTypeface() {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Medium.ttf"));
    }
}
