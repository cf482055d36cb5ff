/*
 * Limits a TextView's weighted length as text is typed: smiley spans count as one, chars in
 * 0x4e00..0x9fbb as two, and others as one. filter weighs the view's whole current text and the
 * incoming source. When the source does not fit the remaining budget, it returns the longest
 * prefix that fits without splitting a smiley. Otherwise it returns null, which accepts the input
 * unchanged.
 */
package com.evteria.live.common.smiley;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

/**
 * 限制EditText的文本长度
 * 1.中文字符算2个字符
 */
public class MaxLengthInputFilter implements InputFilter {

    public TextView textView;

    public MaxLengthInputFilter(TextView textView, int maxLen) {
        this.maxLength = maxLen;
        this.textView = textView;
    }

    public int maxLength = 0;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A non-positive maxLength or a missing view turns the filter off; returning null keeps
        // the source as it is.
        if (maxLength <= 0) {
            return null;
        }
        if (textView == null) {
            return null;
        }

        // An empty source at 0, as in a deletion, is accepted.
        if (start == 0 && end == 0) {
            return null;
        }
        int charCount = countLength(this.textView.getText());
        // With the budget used up, returning an empty string rejects the whole insertion.
        if (charCount >= maxLength) {
            return "";
        }
        int sourceLen = countLength(source);
        if (maxLength - charCount < sourceLen) {
            // Keep the longest prefix whose weighted length fits the remaining budget, without
            // cutting through a smiley. With 3 left and a 5-char ASCII source, the first 3 chars are kept.
            int keep = source.length();
            while (keep > 0 && (countLength(source.subSequence(0, keep)) > maxLength - charCount || splitsSmiley(source, keep))) {
                keep--;
            }
            return source.subSequence(0, keep);
        }
        return null;
    }

    /**
     * True when index falls strictly inside a smiley span, so cutting there would leave only part
     * of it. A plain CharSequence has no spans and never splits.
     */
    private boolean splitsSmiley(CharSequence text, int index) {
        if (!(text instanceof Spanned)) {
            return false;
        }
        Spanned spanned = (Spanned) text;
        for (SmileySpan span : spanned.getSpans(index, index, SmileySpan.class)) {
            if (spanned.getSpanStart(span) < index && spanned.getSpanEnd(span) > index) {
                return true;
            }
        }
        return false;
    }

    /**
     * 每个被SmileySpan包含的范围，算1个字符，中文算2个字符，其他字符都算1个字符
     */
    private int countLength(CharSequence newText) {

        SpannableString input = new SpannableString(newText);
        int result = input.length();
        // A span collapses to 1 only when the text has at least 2 chars. Each Chinese char outside
        // a span then adds 1 more, so "ab中" counts 3 + 1 = 4.
        if (result >= 2) {
            SmileySpan[] smileySpans = input.getSpans(0, input.length(), SmileySpan.class);
            if (smileySpans != null && smileySpans.length > 0) {
                for (SmileySpan span : smileySpans) {
                    int spanStart = input.getSpanStart(span);
                    int spanEnd = input.getSpanEnd(span);
                    // Collapses the span to 1, then subtracts each Chinese char inside it, because
                    // the loop below adds 1 for every Chinese char in the whole text and the two
                    // cancel. For "x" plus a 2-char ASCII smiley: 3 - 2 + 1 = 2.
                    result = result - (spanEnd - spanStart) + 1;
                    for (int i = spanStart; i < spanEnd; i++) {
                        if (input.charAt(i) >= 0x4e00 && input.charAt(i) <= 0x9fbb) {
                            result--;
                        }
                    }
                    input.removeSpan(span);
                }
            }
        }
        int len = input.length();
        //汉字unicode编码从19968到40891，共20924个
        for (int i = 0; i < len; i++) {
            if (input.charAt(i) >= 0x4e00 && input.charAt(i) <= 0x9fbb) {
                result++;
            }
        }
        return result;
    }
}
