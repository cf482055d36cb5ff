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

    /**
     * Returns null to accept the input, "" to reject it, or a prefix to accept part of it. Does
     * nothing when the limit is unset, there is no view, or the source is empty.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (maxLength <= 0) {
            return null;
        }
        if (textView == null) {
            return null;
        }

        if (start == 0 && end == 0) {
            return null;
        }
        int charCount = countLength(this.textView.getText());
        if (charCount >= maxLength) {
            return "";
        }
        int sourceLen = countLength(source);
        if (maxLength - charCount < sourceLen) {
            // Cut to the remaining budget measured in chars, capped at the source length. With 3
            // left and a 5-char source, the first 3 chars are kept.
            return source.subSequence(0, maxLength - charCount > source.length() ? source.length() : maxLength - charCount);
        }
        return null;
    }

    /**
     * 每个被SmileySpan包含的范围，算1个字符，中文算2个字符，其他字符都算1个字符
     */
    private int countLength(CharSequence newText) {

        SpannableString input = new SpannableString(newText);
        int result = input.length();
        // A span collapses to 1 only when the text has at least 2 chars. Each Chinese char then
        // adds 1 more, so "ab中" counts 3 + 1 = 4.
        if (result >= 2) {
            SmileySpan[] smileySpans = input.getSpans(0, input.length(), SmileySpan.class);
            if (smileySpans != null && smileySpans.length > 0) {
                for (SmileySpan span : smileySpans) {
                    result = result - (input.getSpanEnd(span) - input.getSpanStart(span)) + 1;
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
