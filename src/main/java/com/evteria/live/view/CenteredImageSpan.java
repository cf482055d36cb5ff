/*
 * Draws an image span centered vertically on the text line. getSize rewrites the line's font
 * metrics around the drawable's height, and draw translates the canvas so the drawable sits midway
 * between the line's top and bottom.
 */
package com.evteria.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

	public CenteredImageSpan(Context context, int res) {
        super(context, res);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetrics fmPaint = paint.getFontMetrics();
            // Example: a 40px font height and a 32px drawable give centerY 16 and offset 10.
            // Ascent and top become -26, and descent and bottom become 6, lifting the box a
            // quarter of the font height above the baseline.
            int fontHeight = (int)(fmPaint.bottom - fmPaint.top);
            int drHeight = rect.bottom - rect.top;
            int centerY = drHeight / 2;
            int offset = fontHeight / 4;
            int top = - (centerY + offset);
            int bottom = centerY - offset;

            fm.ascent = top;
            fm.top = top;
            fm.descent = bottom;
            fm.bottom = bottom;
        }

        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();

        // With top 0, bottom 50 and a drawable 30 high, transY is 10, leaving 10px above and below
        // the image.
        int transY = (bottom - top - b.getBounds().bottom) / 2;
        transY += top;

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
