/*
 * Orders RichClickableSpans by their start offset within one SpannableString, so that
 * parseRichItems walks the spans in text order. Example: starts 3 and 10 give -7, so the first
 * span sorts earlier.
 */
package com.evteria.live.view.richtext;

import android.text.SpannableString;

import java.util.Comparator;

final class SpanStartComparator implements Comparator {
    final SpannableString content;

    SpanStartComparator(SpannableString spannableString) {
        this.content = spannableString;
    }


    @Override
    public int compare(Object first, Object second) {
        return this.compareSpanStarts(((RichClickableSpan) first), ((RichClickableSpan) second));
    }

    public int compareSpanStarts(RichClickableSpan firstSpan, RichClickableSpan secondSpan) {
        return this.content.getSpanStart(firstSpan) - this.content.getSpanStart(secondSpan);
    }
}
