/*
 * Stand-in for the Xiaomi views library's StateTextView (not served by any registry): a text
 * button on a pill-shaped background with a colour gradient, an outline of the text's colour and a
 * set text colour.
 */
package com.xiaomi.views.textview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class StateTextView extends TextView {
    private final GradientDrawable background = new GradientDrawable();
    private int strokeWidth;
    private int normalTextColor;

    public StateTextView(Context context) {
        this(context, null);
    }

    public StateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalTextColor = getCurrentTextColor();
        setBackground(background);
    }

    public void setmNormalGradient(int[] colors, GradientDrawable.Orientation orientation) {
        background.setOrientation(orientation);
        background.setColors(colors);
        invalidate();
    }

    public void setNormalTextColor(int color) {
        normalTextColor = color;
        setTextColor(color);
        background.setStroke(strokeWidth, color);
    }

    public void setNormalStrokeWidth(int width) {
        strokeWidth = width;
        background.setStroke(width, normalTextColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        background.setCornerRadius(h / 2f);
    }
}
