/*
 * Draws text justified to the view width one character at a time, with optional colored ranges.
 * onLayout wraps each newline-separated paragraph into lines and records which lines end a
 * paragraph. onDraw spreads the leftover width across the gaps of every other line and picks each
 * character's color from the sorted span list through a moving cursor. setText forces the wrap to
 * run again on the next layout. If the text holds a surrogate half, U+FFFE, U+FFFF or a control
 * character other than NUL, tab, LF or CR, drawing falls back to normal TextView rendering.
 */
package com.evteria.live.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AlignTextView extends AppCompatTextView {
    /**
     * Wrapped lines in drawing order, rebuilt in onLayout.
     */
    private List<String> lines = new ArrayList();
    private int viewWidth;
    /**
     * Indexes into lines of the last line of each paragraph; onDraw draws these without
     * stretching.
     */
    private List<Integer> paragraphEnds = new ArrayList();
    private boolean needsLayout = true;
    private float lineHeight;
    /**
     * Kept sorted by start by addColorSpan. spanCursor points at the first span that may still
     * apply during one draw and is reset to 0 afterwards.
     */
    private List<ColorSpan> spans = new ArrayList();
    private int spanCursor = 0;
    private int textColor;

    public static class ColorSpan {
        int start;
        int end;
        int color;

        ColorSpan(int _start, int _end, int spanColor) {
            this.start = _start;
            this.end = _end;
            this.color = spanColor;
        }
    }

    public AlignTextView(Context context) {
        super(context);
        setTextIsSelectable(false);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextIsSelectable(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Wrapping runs only after setText has set needsLayout, not on every layout pass.
        if (this.needsLayout) {
            this.viewWidth = getMeasuredWidth();
            String text = getText().toString();
            TextPaint paint = getPaint();
            this.lines.clear();
            this.paragraphEnds.clear();
            this.spanCursor = 0;
            for (String line : text.split("\\n")) {
                wrapLine(paint, line);
            }
            // Row height is the measured height divided by TextView's own line count, not
            // lines.size(): 300 px over 5 lines gives 60 px.
            this.lineHeight = (getMeasuredHeight() * 1.0f) / getLineCount();
            this.needsLayout = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String displayText = getText().toString();
        if (containsValidChar(displayText)) {
            super.onDraw(canvas);
            this.spanCursor = 0;
            return;
        }
        TextPaint paint = getPaint();
        this.textColor = getCurrentTextColor();
        paint.setColor(this.textColor);
        paint.drawableState = getDrawableState();
        this.viewWidth = getMeasuredWidth();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Text size minus the font's padding above the ascent and below the descent gives the
        // first row's baseline offset.
        float vOffset = getTextSize() - ((fm.bottom - fm.descent) + (fm.ascent - fm.top));
        // Without this gravity bit, the baseline moves down by half of the row's spare height. For
        // example, lineHeight 60 and vOffset 40 give f = 10 and vOffset 50.
        if ((getGravity() & 0x1000) == 0) {
            float f = (this.lineHeight - vOffset) / 2.0f;
            vOffset += f;
        }
        int paddingTop = getPaddingTop();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        this.viewWidth -= paddingLeft;
        this.viewWidth -= paddingRight;
        int charIdx = 0;
        int breaks = 0;
        for (int lineIdx = 0; lineIdx < this.lines.size(); lineIdx++) {
            float y = (lineIdx * this.lineHeight) + vOffset;
            String line = this.lines.get(lineIdx);
            float x = paddingLeft;
            // Leftover width is shared between the gaps: a width of 500 and an 11-character line
            // measuring 440 give 60 / 10 = 6 px per gap.
            float extraPerChar = (this.viewWidth - paint.measureText(line)) / (line.length() - 1);
            // The last line of a paragraph keeps its natural spacing.
            if (this.paragraphEnds.contains(Integer.valueOf(lineIdx))) {
                extraPerChar = 0.0f;
            }
            int ci = 0;
            while (ci < line.length()) {
                // Each character's x is the width of the characters before it plus one extra gap
                // per preceding character.
                float offsetX = paint.measureText(line.substring(0, ci)) + (ci * extraPerChar);
                // Adding breaks to charIdx counts one slot per paragraph break, so span positions
                // can match the original text offsets across newlines.
                applyColorAt(paint, charIdx + breaks);
                canvas.drawText(line.substring(ci, ci + 1), offsetX + x, paddingTop + y, paint);
                ci++;
                charIdx++;
            }
            if (this.paragraphEnds.contains(Integer.valueOf(lineIdx))) {
                breaks++;
            }
        }
        // Resetting the cursor lets the next draw walk the spans from the first one again.
        this.spanCursor = 0;
    }

    /**
     * Splits one paragraph into lines. It starts with maxPerLine + 1 characters, then adds
     * characters one at a time until the measured text from start exceeds viewWidth. At that point
     * the line is closed; if the remainder fits in maxPerLine it becomes the final line, otherwise
     * the next line is seeded with maxPerLine characters. An empty paragraph adds a "\n" line and
     * returns before paragraphEnds is updated.
     */
    private void wrapLine(Paint paint, String line) {
        if (line.length() == 0) {
            this.lines.add("\n");
            return;
        }
        // Capacity is estimated from one wide glyph: a width of 500 and a glyph width of 40 give
        // 12 per line, so the first chunk takes 13 characters without measuring.
        float charWidth = paint.measureText("中");
        int maxPerLine = (int) (this.viewWidth / charWidth);
        StringBuilder currentLine = new StringBuilder();
        int charCount = maxPerLine + 1;
        int start = 0;
        currentLine.append(line.substring(0, Math.min(charCount, line.length())));
        int ci = charCount;
        while (ci < line.length()) {
            if (paint.measureText(line.substring(start, ci + 1)) > this.viewWidth) {
                // When the overflowing character is punctuation, the character before it is also
                // moved to the new line, so the punctuation does not start the line alone.
                if (isPunctuation(line.charAt(ci))) {
                    start = ci - 1;
                    currentLine.deleteCharAt(currentLine.length() - 1);
                } else {
                    start = ci;
                }
                this.lines.add(currentLine.toString());
                currentLine = new StringBuilder();
                int remaining = line.length() - start;
                // Example: with maxPerLine 12, a remainder of 10 characters is added whole and the
                // loop stops; a remainder of 20 seeds the next line with 12.
                if (remaining <= maxPerLine) {
                    this.lines.add(line.substring(start));
                    break;
                } else {
                    currentLine.append(line.substring(start, start + maxPerLine));
                    // Moves ci to the last char of the chunk just copied; the ci++ below steps
                    // past it.
                    ci = start + maxPerLine - 1;
                }
            } else {
                currentLine.append(line.charAt(ci));
            }
            ci++;
        }
        if (currentLine.length() > 0) {
            this.lines.add(currentLine.toString());
        }
        // Marks this paragraph's last line so onDraw leaves it unstretched.
        this.paragraphEnds.add(this.lines.size() - 1);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Setting the flag and calling requestLayout makes onLayout wrap the new text; the current
        // color becomes the default for characters outside any span.
        this.needsLayout = true;
        this.textColor = getCurrentTextColor();
        super.setText(text, type);
        requestLayout();
    }

    /**
     * Returns on the first character that isValidChar accepts; empty text returns false and takes
     * the justified drawing path.
     */
    private static boolean containsValidChar(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (isValidChar(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isValidChar(char c) {
        return c != 0 && c != '\t' && c != '\n' && c != '\r'
                && (c < ' ' || c > 55295)
                && (c < 57344 || c > 65533)
                && (c < 65536 || c > 1114111);
    }

    private static boolean isPunctuation(char c) {
        // Matches one character of the Unicode punctuation category.
        return Pattern.compile("\\p{P}").matcher(String.valueOf(c)).matches();
    }

    /**
     * Inserts the span before the first existing span whose start is not below the new start,
     * keeping the list sorted by start. A span with the same start and end is recolored in place
     * instead. Example: with spans [0,3) and [5,8), adding (5,8) recolors the second span, and
     * adding (4,6) inserts at index 1.
     */
    public void addColorSpan(int start, int end, int color) {
        List<ColorSpan> copy = new ArrayList(this.spans);
        int insertIdx = 0;
        ColorSpan span;
        while (insertIdx < copy.size()) {
            span = copy.get(insertIdx);
            if (start > span.start) {
                insertIdx++;
            } else if (start == span.start && end == span.end) {
                span.color = color;
                return;
            } else {
                copy.add(insertIdx, new ColorSpan(start, end, color));
                this.spans = copy;
                return;
            }
        }
        copy.add(insertIdx, new ColorSpan(start, end, color));
        this.spans = copy;
    }

    /**
     * Also resets the cursor so no stale index outlives the list.
     */
    public void clearSpans() {
        this.spans.clear();
        this.spanCursor = 0;
    }

    /**
     * Skips spans that end at or before pos, which relies on positions rising within one draw. A
     * position before the next span or past every span gets the default color. Example: with a
     * span [2,4), pos 1 is default, pos 3 gets the span's color, and pos 4 moves the cursor past
     * the span and gets the default.
     */
    private void applyColorAt(TextPaint paint, int pos) {
        while (this.spanCursor >= 0 && this.spanCursor < this.spans.size()) {
            ColorSpan span = this.spans.get(this.spanCursor);
            if (pos < span.start) {
                break;
            }
            if (pos < span.end) {
                paint.setColor(span.color);
                return;
            }
            this.spanCursor++;
        }
        paint.setColor(this.textColor);
    }
}
