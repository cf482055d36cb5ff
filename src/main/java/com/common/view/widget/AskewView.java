package com.common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * Text label drawn slanted, background and all, like a tag stuck on a card.
 */
public class AskewView extends MLTextView {

    /**
     * Horizontal shift per pixel of height (tan of the slant, about 15 degrees).
     */
    private static final float SKEW = -0.27f;

    public AskewView(Context context) {
        super(context);
    }

    public AskewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AskewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        // Slants around the middle line, so the label stays centred in its box.
        canvas.translate(-SKEW * getHeight() / 2, 0);
        canvas.skew(SKEW, 0);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
