package com.evteria.live.contest.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view that sets its own typeface: each constructor calls applyTypeface, which a subclass
 * overrides to load its font. The base keeps the default typeface.
 */
public class CustomTextView3 extends TextView {

    public CustomTextView3(Context context) {
        super(context);
        applyTypeface();
    }

    public CustomTextView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public CustomTextView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    protected void applyTypeface() {
    }
}
