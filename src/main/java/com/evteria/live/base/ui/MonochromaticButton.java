/*
 * Custom text view that paints itself with a single-color MonochromaticDrawable background built
 * from XML attributes or from setters. The constructor reads colors, border width, a shared corner
 * radius and optional per-corner radii from the styleable, resolves the color resources and then
 * calls updateBackground. Each setter stores its value and calls updateBackground again, which
 * builds a fresh drawable from all current fields, so changes add up rather than replace each
 * other. Once any per-corner attribute is set in XML, the per-corner radii take precedence over
 * the single corner radius.
 */
package com.evteria.live.base.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.common.view.widget.MLTextView;
import com.evteria.live.main.R;

/**
 * 描述:用于显示单一纯色背景的Button 根据需要提供以下几个属性： 背景色 背景按钮按下的色值 边框的色值 切角弧度 边框宽度
 */
public class MonochromaticButton extends MLTextView {

    /**
     * 按钮背景色
     */
    private int buttonColor = 0;
    /**
     * Pressed and disabled colors use 0 to mean unset; updateBackground then keeps the drawable's
     * own defaults, so a fully transparent color cannot be chosen for either state.
     */
    private int buttonColorPressed = 0;
    private int buttonColorDisable = 0;
    /**
     * 按钮的border色值
     */
    private int buttonBorderColor = 0;
    /**
     * 按钮的border宽度
     */
    private int buttonBorderWidth;
    /**
     * 按钮的切角弧度宽度
     */
    private float buttonCornerRadius;
    /**
     * Null until some per-corner attribute is present; it then holds eight values, an x and a y
     * radius for each corner in GradientDrawable order: top-left, top-right, bottom-right,
     * bottom-left.
     */
    private float[] cornerRadii;

    public MonochromaticButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.MonochromaticButton);
        int buttonColorResId = a.getResourceId(
                R.styleable.MonochromaticButton_button_color,
                0);
        int buttonPressedColorResId = a.getResourceId(
                R.styleable.MonochromaticButton_button_color_pressed,
                0);
        int buttonBorderResId = a.getResourceId(
                R.styleable.MonochromaticButton_button_border,
                0);
        int buttonDisableColorResId = a.getResourceId(
                R.styleable.MonochromaticButton_button_color_disable,
                0);
        // Border width and corner radius are read as plain integers, defaulting to 1 and to
        // MonochromaticDrawable.DEFAULT_CORNER_RADIUS.
        this.buttonBorderWidth = a.getInteger(
                R.styleable.MonochromaticButton_border_width,
                1);
        this.buttonCornerRadius = a.getInteger(
                R.styleable.MonochromaticButton_corner_radius,
                MonochromaticDrawable.DEFAULT_CORNER_RADIUS);

        // Corners are loaded one at a time. Once another corner has created the array, any corner
        // without an attribute stays 0, so setting only top-left leaves the other three corners
        // square.
        loadCornerRadius(a, R.styleable.MonochromaticButton_top_left_corner_radius);
        loadCornerRadius(a, R.styleable.MonochromaticButton_top_right_corner_radius);
        loadCornerRadius(a, R.styleable.MonochromaticButton_bottom_right_corner_radius);
        loadCornerRadius(a, R.styleable.MonochromaticButton_bottom_left_corner_radius);

        a.recycle();

        // Without button_color the constructor stops here: no other color resource is resolved and
        // no background drawable is installed, so the superclass background stays.
        if (0 == buttonColorResId) {
            return;
        }
        this.buttonColor = getResources().getColor(buttonColorResId);
        if (0 != buttonPressedColorResId) {
            this.buttonColorPressed = getResources().getColor(buttonPressedColorResId);
        }
        if (0 != buttonBorderResId) {
            this.buttonBorderColor = getResources().getColor(buttonBorderResId);
        }
        if (0 != buttonDisableColorResId) {
            this.buttonColorDisable = getResources().getColor(buttonDisableColorResId);
        }
        updateBackground();
    }

    /**
     * Writes the same value to both halves of one corner's pair, giving circular corners; for
     * example, a top-left value of 8 goes into slots 0 and 1. Indices other than the four corner
     * attributes are ignored.
     */
    private void loadCornerRadius(TypedArray a, int index) {
        if (a.hasValue(index)) {
            if (cornerRadii == null) {
                cornerRadii = new float[8];
            }
            if (index == R.styleable.MonochromaticButton_top_left_corner_radius) {
                cornerRadii[0] = a.getInteger(
                        R.styleable.MonochromaticButton_top_left_corner_radius,
                        MonochromaticDrawable.DEFAULT_CORNER_RADIUS);
                cornerRadii[1] = cornerRadii[0];
            } else if (index == R.styleable.MonochromaticButton_top_right_corner_radius) {
                cornerRadii[2] = a.getInteger(
                        R.styleable.MonochromaticButton_top_right_corner_radius,
                        MonochromaticDrawable.DEFAULT_CORNER_RADIUS);
                cornerRadii[3] = cornerRadii[2];
            } else if (index == R.styleable.MonochromaticButton_bottom_right_corner_radius) {
                cornerRadii[4] = a.getInteger(
                        R.styleable.MonochromaticButton_bottom_right_corner_radius,
                        MonochromaticDrawable.DEFAULT_CORNER_RADIUS);
                cornerRadii[5] = cornerRadii[4];
            } else if (index == R.styleable.MonochromaticButton_bottom_left_corner_radius) {
                cornerRadii[6] = a.getInteger(
                        R.styleable.MonochromaticButton_bottom_left_corner_radius,
                        MonochromaticDrawable.DEFAULT_CORNER_RADIUS);
                cornerRadii[7] = cornerRadii[6];
            }
        }
    }

    public void setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
        updateBackground();
    }

    public void setButtonColorPressed(int buttonColorPressed) {
        this.buttonColorPressed = buttonColorPressed;
        updateBackground();
    }

    public void setButtonBorderColor(int buttonBorderColor) {
        this.buttonBorderColor = buttonBorderColor;
        updateBackground();
    }

    public void setButtonBorderWidth(int buttonBorderWidth) {
        this.buttonBorderWidth = buttonBorderWidth;
        updateBackground();
    }

    /**
     * Has no visible effect when per-corner radii came from XML, because updateBackground prefers
     * cornerRadii.
     */
    public void setButtonCornerRadius(int buttonCornerRadius) {
        this.buttonCornerRadius = buttonCornerRadius;
        updateBackground();
    }

    /**
     * Builds a new drawable on every call from all current fields. The border is always applied,
     * even when only the defaults of width 1 and color 0 are set.
     */
    private void updateBackground() {
        MonochromaticDrawable drawable = new MonochromaticDrawable(buttonColor);
        if (buttonColorPressed != 0) {
            drawable.setPressedColor(buttonColorPressed);
        }
        if (buttonColorDisable != 0) {
            drawable.setDisabledColor(buttonColorDisable);
        }
        drawable.setBorder(buttonBorderWidth, buttonBorderColor);
        if (cornerRadii != null) {
            drawable.setCornerRadii(cornerRadii);
        } else {
            drawable.setCornerRadius(buttonCornerRadius);
        }
        setBackgroundDrawable(drawable);
    }
}
