/*
 * Caps an EditText's weighted length after each edit: text covered by a SmileySpan counts as one
 * unit, chars in 0x4e00..0x9fbb count as two, and all others count as one. afterTextChanged
 * measures the whole text with countLength. Only when that exceeds maxLength does it replace the
 * text with the prefix truncate keeps, then restore the cursor. Both helpers collect smiley span
 * ranges sorted by start and walk the text once, jumping over a range when one begins at the
 * current index.
 */
package com.evteria.live.common.smiley;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 限制EditText的文本长度
 * 1.被SmileySpan包含的范围，算一个字符
 * 2.中文字符算2个字符
 * */
public class LengthLimitWatcher implements TextWatcher {

    private EditText editText;
    private int maxLength;

    /**
     * Orders ranges by start offset; span offsets are non-negative text indices, so the
     * subtraction cannot overflow.
     */
    private static final Comparator<SpanRange> BY_START = new Comparator<SpanRange>() {
        @Override
        public int compare(SpanRange a, SpanRange b) {
            return a.start - b.start;
        }
    };

    public LengthLimitWatcher(int maxLength, EditText editText) {
        this.maxLength = maxLength;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        int selection;
        // Weighs editText's current text, and reads the cursor end before setText replaces the
        // content.
        if (countLength(editText.getText()) > maxLength) {
            selection = Selection.getSelectionEnd(editText.getText());
            CharSequence sq = truncate(maxLength, s);
            editText.setText(sq);
            Editable sable = editText.getText();
            int len = sable.length();
            //根据截取的长度，和原来的偏移位置，设置光标的偏移位置
            if (selection > len) {
                // Clamp: a cursor at 12 in text cut down to 10 chars lands at 10.
                Selection.setSelection(sable, len);
            } else {
                Selection.setSelection(sable, selection);
            }
        }
    }

    /**
     * maxLength是根据countLength计算的长度
     */
    private static CharSequence truncate(int maxLength, CharSequence newText) {
        // Wraps the text so its SmileySpans can be read with their offsets.
        SpannableString lastReply = new SpannableString(newText);
        SpanRange[] ranges = null;
        SmileySpan[] smileySpans = lastReply.getSpans(0, lastReply.length(), SmileySpan.class);
        if (null != smileySpans && smileySpans.length > 0) {
            ranges = new SpanRange[smileySpans.length];
            int i = 0;
            for (SmileySpan span : smileySpans) {
                ranges[i] = new SpanRange(lastReply.getSpanStart(span), lastReply.getSpanEnd(span));
                i++;
            }
            // Sorting lets the walk below consume ranges with a single forward index.
            Arrays.sort(ranges, BY_START);
        }
        SpanRange currentRange = null;
        int nextRange = 0;
        boolean isSmiley;
        int newCount = 0;
        int i = 0;

        //newCount的值,根据i,是在增大的，所以放心这个函数能返回
        while (i < newText.length()) {
            // Ranges are consumed in start order and match only when one starts exactly at i. A
            // range not reached this way is counted char by char.
            isSmiley = (ranges != null && nextRange < ranges.length && (currentRange = ranges[nextRange]).start == i);
            if (isSmiley) {
                nextRange++;
                newCount++;
                // A smiley that would push the count past maxLength is dropped whole: i stays at
                // its start, so the cut falls just before it.
                if (newCount > maxLength) {
                    break;
                } else {
                    //SmileySpan的范围，只计算为1个字符长度，其实是多个字符
                    i = currentRange.end;
                    continue;
                }
            }

            if (isChineseChar(lastReply.charAt(i))) {
                newCount += 2;
            } else {
                newCount += 1;
            }

            // Break before i++ so the char that overflowed is excluded. With maxLength 3 and
            // "ab中", the counts run 1, 2, 4, stopping at i=2 and returning "ab".
            if (newCount > maxLength) {
                break;
            }
            i++;
        }
        return newText.subSequence(0, i);
    }

    /**
     * Same walk as truncate but with no limit, returning the full weighted length. For example,
     * "a", then a 4-char smiley, then "中" gives 1 + 1 + 2 = 4.
     */
    private int countLength(CharSequence newText) {
        List<SpanRange> ranges = null;
        SpannableString lastReply = new SpannableString(newText);
        SmileySpan[] smileySpans = lastReply.getSpans(0, lastReply.length(), SmileySpan.class);
        if (smileySpans != null && smileySpans.length > 0) {
            for (SmileySpan span : smileySpans) {
                if (ranges == null) {
                    ranges = new ArrayList<SpanRange>();
                }
                ranges.add(new SpanRange(lastReply.getSpanStart(span), lastReply.getSpanEnd(span)));
            }
            Collections.sort(ranges, BY_START);
        }
        int count = 0;
        int nextRange = 0;
        SpanRange currentRange = null;
        int i = 0;
        while (i < newText.length()) {
            // Cleared each pass; when there are no spans, ranges stays null and every char is
            // weighed singly.
            currentRange = null;
            if (ranges != null && nextRange < ranges.size()) {
                currentRange = ranges.get(nextRange);
            }
            if (currentRange != null && currentRange.start == i) {
                //SmileySpan的范围内，算1个字符
                count++;
                nextRange++;
                i = currentRange.end;
            } else if (isChineseChar(newText.charAt(i))) {
                count += 2;
                i++;
            } else {
                count++;
                i++;
            }
        }
        return count;
    }

    //只把中文字符算作2个字符
    private static boolean isChineseChar(char c) {
        //汉字unicode编码从19968到40891，共20924个
        return c >= 0x4e00 && c <= 0x9fbb;
    }

    /**
     * Start and end offsets of one smiley span, as given by getSpanStart and getSpanEnd; the walks
     * jump from start straight to end.
     */
    private static class SpanRange {
        public int start;
        public int end;

        public SpanRange(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
