package com.evteria.live.utils.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Image span with the given padding in pixels on its left and right, so a badge in a line of
 * text keeps a gap to the text beside it.
 */
public class PaddedImageSpan extends ImageSpan {

    private final int padding;

    public PaddedImageSpan(Drawable drawable, int padding) {
        super(drawable);
        this.padding = padding;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return super.getSize(paint, text, start, end, fm) + 2 * padding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        super.draw(canvas, text, start, end, x + padding, top, y, bottom, paint);
    }
}
