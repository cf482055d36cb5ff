/*
 * Character style that, each time the text is drawn, turns underlining on or off as given and sets
 * the paint colour from a colour resource id resolved through the application's resources.
 */
package com.common.utils;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

class UnderlineColorSpan extends CharacterStyle {
    final BuildConfigUtils owner;
    final boolean underline;
    final int color;

    UnderlineColorSpan(BuildConfigUtils owner, boolean underline, int color) {
        this.owner = owner;
        this.underline = underline;
        this.color = color;

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(underline);

        ds.setColor(ServiceLocator.getApplication().getResources().getColor(color));
    }
}
