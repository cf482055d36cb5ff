/*
 * Draws a countdown ring, a stroked arc starting at the top and sweeping clockwise in proportion
 * to progress over max, in place of the progress bar's own drawing. A full circle is stroked first
 * in the transparent colour resource.
 */
package com.evteria.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class TimeCounterCircle extends ProgressBar {

    private RectF arcRect;
    private Paint paint;
    private final int strokeWidth = ServiceLocator.getDisplayInfo().dpToPx(4.67f);

    public TimeCounterCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TimeCounterCircle(Context context) {
        this(context, null);
    }

    public TimeCounterCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paint == null) {
            paint = new Paint();
        }
        canvas.drawColor(getResources().getColor(R.color.transparent));
        paint.setColor(getResources().getColor(R.color.transparent));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // Half the stroke is subtracted so the stroke stays inside the view; strokeWidth is an
        // int, so the halving rounds down.
        float radius = getWidth() / 2 - strokeWidth / 2;
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
        paint.setColor(getResources().getColor(R.color.color_ff2966));
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // For example, progress 30 of max 120 sweeps 30 / 120 * 360 = 90 degrees.
        float sweepAngle = getProgress() * 1.0f / getMax() * 360f;
        if (arcRect == null) {
            arcRect = new RectF();
        }
        // The arc's oval is inset by half the stroke on each side and follows both the view's
        // width and height.
        arcRect.left = strokeWidth / 2;
        arcRect.top = strokeWidth / 2;
        arcRect.right = getWidth() - strokeWidth / 2;
        arcRect.bottom = getHeight() - strokeWidth / 2;
        // -90 puts the start at twelve o'clock; a positive sweep runs clockwise.
        canvas.drawArc(arcRect, -90, sweepAngle, false, paint);
    }
}
