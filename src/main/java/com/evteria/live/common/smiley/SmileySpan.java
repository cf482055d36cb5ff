package com.evteria.live.common.smiley;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * The image of one smiley laid over its code text (e.g. 【微笑】); the text under the span stays the
 * code, so the text converts back unchanged. Optionally centered on the line instead of sitting on
 * the baseline.
 */
public class SmileySpan extends ImageSpan {
    private final String smileyText;
    private final boolean centered;

    public SmileySpan(Drawable drawable, String smileyText, boolean centered) {
        super(drawable, ImageSpan.ALIGN_BASELINE);
        this.smileyText = smileyText;
        this.centered = centered;
    }

    public String getSmileyText() {
        return smileyText;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        if (!centered) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
