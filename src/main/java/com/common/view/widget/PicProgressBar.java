/*
 * Draws a circular progress ring centred in the view's padded area, with a faint full-circle
 * track, a white arc for the progress and the percentage written in the middle. setPercent and
 * setTextSize store their values and call invalidate, and onDraw recomputes the geometry from the
 * current size and padding on every pass.
 */
package com.common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.common.utils.ServiceLocator;

/**
 * Round progress shown over a picture while it loads or uploads: a ring that fills clockwise
 * with the percent written in its middle.
 */
public class PicProgressBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    /**
     * Always within 0 to 100 once setPercent has run; it starts at 0.
     */
    private int percent;

    public PicProgressBar(Context context) {
        this(context, null);
    }

    public PicProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PicProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ServiceLocator.getDisplayInfo().dpToPx(2.0F));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(ServiceLocator.getDisplayInfo().dpToPx(12.0F));
    }

    /**
     * Size of the percent text, in pixels.
     */
    public void setTextSize(int size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    /**
     * Progress from 0 to 100; values outside are held to that range.
     */
    public void setPercent(int percent) {
        // For example, 150 is stored as 100 and -5 as 0.
        this.percent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke straddles its path, so insetting the rectangle by half the stroke width keeps
        // the whole ring inside the square.
        float half = ringPaint.getStrokeWidth() / 2;
        // Using the smaller content side keeps the ring a circle; with no room, nothing is drawn.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        // Centres the square in the content area: a 100x60 content area with no padding gives size
        // 60, left 20 and top 0.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        ringRect.set(left + half, top + half, left + size - half, top + size - half);

        ringPaint.setColor(0x66FFFFFF);
        canvas.drawArc(ringRect, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.WHITE);
        // A start of -90 degrees is twelve o'clock, and the arc sweeps clockwise: 25 percent gives
        // a 90-degree sweep that ends at three o'clock.
        canvas.drawArc(ringRect, -90, 360f * percent / 100, false, ringPaint);

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The ascent is negative, so subtracting the middle of ascent and descent moves the
        // baseline down by that amount and centres the text vertically on the ring.
        float baseline = ringRect.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(percent + "%", ringRect.centerX(), baseline, textPaint);
    }
}
