package com.evteria.live.common.smiley;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.common.utils.ServiceLocator;

/**
 * Shows the smiley codes typed or pasted into an input as their pictures, as high as the input's
 * text. The text itself is kept, so lengths are counted on the codes.
 */
public class SmileyLengthFilter implements InputFilter {
    private final float textSize;

    public SmileyLengthFilter(float textSize) {
        this.textSize = textSize;
    }

    /**
     * Returns null (keep the input as it is) when it holds no smiley code, otherwise the input
     * with the codes covered by their pictures.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source == null || start >= end) {
            return null;
        }
        CharSequence input = source.subSequence(start, end);
        if (TextUtils.indexOf(input, '【') < 0) {
            return null;
        }
        return SmileyManager.getInstance().addSmileySpans(ServiceLocator.getApplication(), input, textSize);
    }
}
