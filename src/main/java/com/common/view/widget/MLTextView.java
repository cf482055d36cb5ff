package com.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's base text view, used in layouts and subclassed by its special text views.
 */
public class MLTextView extends TextView {
    public MLTextView(Context context) {
        super(context);
    }

    public MLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MLTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
