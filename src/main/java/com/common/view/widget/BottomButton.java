package com.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * The wide button that closes the bottom of a page (send, open in browser, ...): centred text,
 * dimmed while disabled.
 */
public class BottomButton extends MLTextView {
    public BottomButton(Context context) {
        super(context);
        init();
    }

    public BottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        setAlpha(isEnabled() ? 1f : 0.5f);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
