/*
 * A single anti-aliased fill paint holds the colour, alpha and colour filter, and draw paints the
 * float copy of the bounds with that paint. The copy is refreshed only from onBoundsChange, and
 * the corner radius is fixed at construction.
 */
package com.common.view.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Fills its bounds with one colour in a rectangle with rounded corners (radius in pixels).
 */
public class RoundRectDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;

    public RoundRectDrawable(int color, float radius) {
        this.radius = radius;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // draw reads only this copy, so until bounds are first set it stays all zero and nothing
        // visible is drawn.
        rect.set(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        // The same radius is passed for x and y, so each corner is a quarter circle; a radius of 0
        // draws a plain rectangle.
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always translucent, whatever the colour's alpha, because the pixels outside the rounded
        // corners are never painted.
        return PixelFormat.TRANSLUCENT;
    }
}
