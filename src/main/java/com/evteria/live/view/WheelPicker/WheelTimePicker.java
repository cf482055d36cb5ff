/*
 * Builds a time picker in code from two NumberPickers, each followed by its label, added in this
 * order: hour wheel, hour label, minute wheel, minute label. createPicker fixes each wheel's range
 * and wrapping. The styling setters always change both wheels or both labels together.
 * getCurrentHour and getCurrentMinute read the wheel values directly, and setCurrentTime clamps a
 * time into range before setting it.
 */
package com.evteria.live.view.WheelPicker;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evteria.live.main.R;

import java.util.Locale;

/**
 * An hour wheel (0-23) and a minute wheel (0-59), each followed by its label.
 */
public class WheelTimePicker extends LinearLayout {
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final TextView hourLabel;
    private final TextView minuteLabel;

    public WheelTimePicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // A max of 23 gives 24 hour values, 0 to 23; the minute wheel's max of 59 gives 60.
        hourPicker = createPicker(context, 23);
        minutePicker = createPicker(context, 59);
        hourLabel = createLabel(context, R.string.lable_hour);
        minuteLabel = createLabel(context, R.string.lable_minute);
        addView(hourPicker);
        addView(hourLabel);
        addView(minutePicker);
        addView(minuteLabel);
    }

    private static NumberPicker createPicker(Context context, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        // Turning past the maximum continues at 0, so 23 is followed by 0.
        picker.setWrapSelectorWheel(true);
        // Blocks focus to the wheel's inner edit field, so tapping a value does not open the
        // keyboard to type one.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private static TextView createLabel(Context context, int textRes) {
        TextView label = new TextView(context);
        label.setText(textRes);
        label.setGravity(Gravity.CENTER_VERTICAL);
        return label;
    }

    public void setTextColor(int color) {
        hourPicker.setTextColor(color);
        minutePicker.setTextColor(color);
    }

    /** The wheels draw every value in one color, so the selected value takes this one. */
    public void setCurrentTextColor(int color) {
        // Delegates to setTextColor, so the selected value and all other values share this colour.
        setTextColor(color);
    }

    public void setLabelColor(int color) {
        hourLabel.setTextColor(color);
        minuteLabel.setTextColor(color);
    }

    public void setTextSize(int px) {
        hourPicker.setTextSize(px);
        minutePicker.setTextSize(px);
        // The labels take the size in pixels as well, matching NumberPicker.setTextSize, which
        // takes pixels.
        hourLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        minuteLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    /** Shows the values with at least this many digits ("09" for 2). */
    public void setDigitType(final int digits) {
        // With digits 2 the pattern is "%02d", so 9 shows as "09"; zero or negative digits fall
        // back to "%01d", which gives the plain number. Locale.US keeps the digits ASCII.
        NumberPicker.Formatter formatter = value -> String.format(Locale.US, "%0" + Math.max(1, digits) + "d", value);
        hourPicker.setFormatter(formatter);
        minutePicker.setFormatter(formatter);
    }

    /** Space between the two wheels. */
    public void setItemSpace(int px) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = px;
        // This replaces the minute wheel's layout params outright. Because the hour label sits
        // before the minute wheel, the margin actually falls between the hour label and the minute
        // wheel.
        minutePicker.setLayoutParams(params);
    }

    public int getCurrentHour() {
        return hourPicker.getValue();
    }

    public int getCurrentMinute() {
        return minutePicker.getValue();
    }

    public void setCurrentTime(int hour, int minute) {
        // Out-of-range values are clamped rather than wrapped: hour 25 becomes 23, hour -1 becomes
        // 0, and minute 75 becomes 59.
        hourPicker.setValue(Math.max(0, Math.min(23, hour)));
        minutePicker.setValue(Math.max(0, Math.min(59, minute)));
    }
}
