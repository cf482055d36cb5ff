package com.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText that gives up focus when it leaves the window, so the input method stops holding it
 * (and through it the activity) after the screen is gone.
 */
public class NoLeakEditText extends EditText {
    public NoLeakEditText(Context context) {
        super(context);
    }

    public NoLeakEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoLeakEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (isFocused()) {
            clearFocus();
        }
        super.onDetachedFromWindow();
    }
}
