/*
 * Character style for the PayPal account screen that draws its text without an underline and in
 * the app's blue color, setting the paint on each draw.
 */
package com.evteria.live.activity;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import com.evteria.live.main.R;

class NoUnderlineColorSpan extends CharacterStyle {
    NoUnderlineColorSpan(FillPayPalAccountActivity fillPayPalAccountActivity) {
        this.activity = fillPayPalAccountActivity;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(false);
        textPaint.setColor(this.activity.getResources().getColor(R.color.all_blue_bg_color));
    }

    final FillPayPalAccountActivity activity;
}
