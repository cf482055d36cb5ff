/*
 * A CustomTextView3 whose applyTypeface hook loads a bold italic font from the app's assets; the
 * constructors only pass through to the base class.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.evteria.live.contest.view.CustomTextView3;

public class GothamTextView extends CustomTextView3 {

    public GothamTextView(Context context) {
        super(context);
    }

    public GothamTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GothamTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A new Typeface is created from the asset file on each call, and createFromAsset throws if
     * the file is missing.
     */
    @Override
    protected void applyTypeface() {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Gotham-BoldItalic.otf"));
    }
}
