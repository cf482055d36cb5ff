/*
 * Draws a progress bar as a circular dial: a translucent dark disc with a coloured arc that grows
 * clockwise from the top as progress rises. Unlike CircleCountDownView, the arc shows the elapsed
 * share, progress over max. The view always measures itself as a square, whatever size the parent
 * offers.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class CountDownCircle extends ProgressBar {

    private Paint paint;
    private int radius = ServiceLocator.getDisplayInfo().dpToPx(17f);
    /**
     * A raw pixel count, not converted from dp, so the stroke is 6 px on every density.
     */
    private int strokeWidth = 6;
    private RectF arcBounds ;

    public CountDownCircle(Context context) {
        this(context, null);
    }

    public CountDownCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paint == null) {
            paint = new Paint();
        }
        canvas.drawColor(getResources().getColor(R.color.transparent));
        paint.setColor(getResources().getColor(R.color.color_black_trans_30));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(strokeWidth);
        // With FILL_AND_STROKE half the stroke lies outside the circle, so the disc's edge reaches
        // radius - strokeWidth / 2, that is radius - 3 px.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius - strokeWidth, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.color_ff6699));
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        // Elapsed share in degrees: progress 30 of max 120 gives 360 * 30 / 120 = 90 degrees.
        float sweepAngle = 360 * (1.0f * getProgress()) / getMax();
        if(arcBounds == null){
            arcBounds = new RectF();
        }
        // The arc square is offset from the padding by strokeWidth / 2 + strokeWidth = 3 + 6 = 9
        // px; its centre lines up horizontally with the disc only when left and right padding are
        // equal.
        arcBounds.left = getPaddingLeft()+strokeWidth/2 + strokeWidth;
        arcBounds.top = getPaddingTop()+strokeWidth/2 + strokeWidth;
        arcBounds.right = getPaddingLeft()+radius*2 + strokeWidth/2 + strokeWidth;
        arcBounds.bottom = getPaddingTop()+radius*2 + strokeWidth/2 + strokeWidth;

        canvas.drawArc(arcBounds, -90, sweepAngle, false, paint);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The side is 2 * radius + 3 * strokeWidth plus the horizontal padding, which is 18 px
        // beyond the diameter and leaves 9 px on each side for the arc's offset.
        int desire = radius * 2 +strokeWidth*3 + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(desire, desire);
    }
}
