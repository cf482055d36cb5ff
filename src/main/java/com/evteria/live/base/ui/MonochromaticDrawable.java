/*
 * Gradient drawable that switches its fill between a normal color, a pressed color and an optional
 * disabled color as the view state changes. The constructor derives a default pressed color by
 * darkening the normal color, and onStateChange picks the fill from the state set.
 */
package com.evteria.live.base.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.common.utils.ServiceLocator;

public class MonochromaticDrawable extends GradientDrawable {
    /**
     * Computed once, when the class loads, from the display info for 3f.
     */
    public static final int DEFAULT_CORNER_RADIUS =
            ServiceLocator.getDisplayInfo().dpToPx(3f);
    private int normalColor;
    private int pressedColor;
    private int disabledColor;

    public MonochromaticDrawable(int color) {
        super();
        setCornerRadius(DEFAULT_CORNER_RADIUS);
        this.normalColor = color;
        setColor(normalColor);
        float[] hsv = new float[3];
        Color.colorToHSV(normalColor, hsv);
        // Darkens by scaling the HSV value to 90% while keeping hue and saturation; a value of 1.0
        // becomes 0.9.
        hsv[2] *= 0.9f;
        pressedColor = Color.HSVToColor(hsv);
    }

    public void setPressedColor(int pressedColor) {
        this.pressedColor = pressedColor;
    }

    public void setBorder(int width, int color) {
        super.setStroke(width, color);
    }

    public void setDisabledColor(int disabledColor) {
        this.disabledColor = disabledColor;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        boolean hasEnabled = false;
        // The last matching entry in the set decides the color, and pressed and selected both use
        // pressedColor.
        for (int aStateSet : stateSet) {
            if (aStateSet == android.R.attr.state_pressed) {
                setColor(pressedColor);
            } else if (aStateSet == android.R.attr.state_selected) {
                setColor(pressedColor);
            } else if(aStateSet == android.R.attr.state_enabled){
                setColor(normalColor);
                hasEnabled = true;
            }
        }
        // A set without state_enabled counts as disabled; with disabledColor 0 the color chosen in
        // the loop stays. The method always returns true, so every state change triggers a redraw.
        if (!hasEnabled && disabledColor != 0) {
            setColor(disabledColor);
        }
        return true;
    }

    @Override
    public boolean isStateful() {
        return true;
    }
}
