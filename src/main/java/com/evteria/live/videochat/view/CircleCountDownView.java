/*
 * Draws a progress bar as a circular countdown: a faint filled disc under a gradient ring that
 * shrinks as progress rises. The ring shows the remaining share, max minus progress, so it is full
 * at progress 0 and gone at max. The view always measures itself as a square sized from the
 * radius, the stroke width and the horizontal padding, whatever size the parent offers.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class CircleCountDownView extends ProgressBar {

    private Paint paint;
    /**
     * Radius and stroke width are converted from dp once for each instance.
     */
    private int radius = ServiceLocator.getDisplayInfo().dpToPx(16f);
    private int strokeWidth = ServiceLocator.getDisplayInfo().dpToPx(2.67f);
    private RectF arcBounds;

    public CircleCountDownView(Context context) {
        this(context, null);
    }

    public CircleCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paint == null) {
            // The Paint is created on the first draw and reused afterwards, so every property a
            // pass needs is set again on each draw.
            paint = new Paint();
        }
        canvas.drawColor(getResources().getColor(R.color.transparent));
        // Clears the gradient left by the previous draw; otherwise the background disc would be
        // painted with the sweep gradient instead of its flat colour.
        paint.setShader(null);
        paint.setColor(getResources().getColor(R.color.color_ff2966_trans_10));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
        // The gradient is centred on the view, so its two colours sweep around the ring.
        SweepGradient sweepGradient = new SweepGradient(getWidth() / 2, getHeight() / 2,
                new int[]{ServiceLocator.getApplication().getResources().getColor(R.color.color_ff7878),
                        ServiceLocator.getApplication().getResources().getColor(R.color.color_F8407B)},
                null);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setShader(sweepGradient);

        paint.setDither(true);
        paint.setColor(getResources().getColor(R.color.white));
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        // Remaining fraction in degrees: with max 100 and progress 25 the arc spans 360 * 75 / 100
        // = 270 degrees.
        float sweepAngle = 360 * (getMax() - 1.0f * getProgress()) / getMax();
        if (arcBounds == null) {
            arcBounds = new RectF();
        }
        // The bounds form a square of side 2 * radius centred in the view, the same circle as the
        // disc.
        arcBounds.left = (getWidth() - radius * 2) / 2;
        arcBounds.top = (getHeight() - radius * 2) / 2;
        arcBounds.right = arcBounds.left + radius * 2;
        arcBounds.bottom = arcBounds.top + radius * 2;
        // Starts at 270 degrees, the top of the circle, and sweeps clockwise.
        canvas.drawArc(arcBounds, 270, sweepAngle, false, paint);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides use only the horizontal padding; with a radius of 32 px, a stroke of 5 px and
        // no padding, the view is 32 * 2 + 5 * 2 = 74 px square.
        int desire = radius * 2 + strokeWidth * 2 + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(desire, desire);
    }
}
