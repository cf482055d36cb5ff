/*
 * Circular progress indicator: draws a base circle, then a progress arc or wedge whose sweep is
 * progress out of maxProgress, then a half-transparent dark disc inside the ring. Colours, widths,
 * style, radius and start angle come from the CircleProgressBar styleable attributes and can be
 * changed by setters. setProgress clamps and triggers the redraw; the other setters take effect
 * only at the next redraw.
 */
package com.evteria.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.evteria.live.main.R;

public class CircleProgressBar extends View {
    private String TAG = "CircleProgressBar";

    private Paint roundPaint;
    private Paint shadowPaint;
    private Paint progressPaint;
    private int roundColor;
    private int progressColor;
    private float roundWidth;
    private float progressWidth;
    private long maxProgress;
    private int style;
    private long progress;
    private float radius;
    private boolean gradient;
    private int startColor;
    private int endColor;
    private int startAngle = 0;
    private RectF progressRect;
    private int[] progressColors;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
        // Appending the hash code gives each instance its own log tag.
        TAG = TAG + hashCode();

        roundPaint = new Paint();
        shadowPaint = new Paint();
        progressPaint = new Paint();

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CircleProgressBar);

        roundColor = mTypedArray.getColor(
                R.styleable.CircleProgressBar_cp_roundColor, 0xFFFF0000);
        roundWidth = mTypedArray.getDimension(
                R.styleable.CircleProgressBar_cp_roundWidth, 5);
        progressColor = mTypedArray
                .getColor(R.styleable.CircleProgressBar_cp_progressColor,
                        0xFF00FF00);
        startColor = mTypedArray.getColor(R.styleable.CircleProgressBar_cp_startColor,0);
        endColor = mTypedArray.getColor(R.styleable.CircleProgressBar_cp_endColor,0);
        progressWidth = mTypedArray
                .getDimension(R.styleable.CircleProgressBar_cp_progressWidth, roundWidth);
        maxProgress = mTypedArray.getInteger(
                R.styleable.CircleProgressBar_cp_maxProgress, 100);
        // 0 draws a stroked ring and an arc; 1 draws a filled disc and a pie wedge; any other
        // value draws the base circle with the paint's default fill style and no progress.
        style = mTypedArray.getInt(R.styleable.CircleProgressBar_cp_style, 0);
        gradient = mTypedArray.getBoolean(R.styleable.CircleProgressBar_cp_isGradient, false);
        startAngle = mTypedArray.getInt(R.styleable.CircleProgressBar_cp_startAngle, 0);
        // radius is still 0 at this point, so 0 is the default when cp_radius is absent.
        radius = mTypedArray.getDimension(R.styleable.CircleProgressBar_cp_radius, radius);
        mTypedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centre = getWidth() / 2;

        roundPaint.setStrokeWidth(roundWidth);
        roundPaint.setColor(roundColor);
        roundPaint.setAntiAlias(true);
        switch (style) {
            case 0:
                roundPaint.setStyle(Paint.Style.STROKE);
                break;
            case 1:
                roundPaint.setStyle(Paint.Style.FILL);
                break;
        }

        canvas.drawCircle(centre, centre, radius, roundPaint);

        progressPaint.setStrokeWidth(progressWidth);

        // Long arithmetic before the float conversion truncates: progress 37 of 100 gives 13320 /
        // 100 = 133 degrees, not 133.2. maxProgress must be nonzero, since long division by zero
        // throws.
        float sweepAngle = progress * 360 / maxProgress ;
        Log.w(TAG, "sweepAngle;" + sweepAngle );
        if(gradient){
            float[] positions = new float[2];
            positions[0] = 0.0f;
            // The second stop is the sweep's share of a full turn, so with startAngle 0 the
            // gradient runs from startColor to endColor across the drawn arc; a 180 degree sweep
            // gives stops 0 and 0.5.
            positions[1] = sweepAngle * 1.0f / 360;
            SweepGradient sweepGradient = new SweepGradient(getWidth() / 2, getHeight() / 2, new int[]{startColor, endColor}, positions);
            progressPaint.setShader(sweepGradient);
        }else {
            progressPaint.setColor(progressColor);
        }

        // When set, progressColors replace either colouring above, spread evenly round the full
        // circle.
        if(progressColors!= null){
            SweepGradient s = new SweepGradient(getWidth() / 2, getHeight() / 2, progressColors, null);
            progressPaint.setShader(s);
        }

        if(progressRect == null){
            progressRect = new RectF();
        }
        // A square of side 2 × radius centred in the view; a 200 × 200 view with radius 80 gives
        // left 20, top 20, right 180, bottom 180.
        progressRect.left = (getWidth() - radius * 2) / 2;
        progressRect.top = (getHeight() - radius * 2) / 2;
        progressRect.right = progressRect.left + radius * 2;
        progressRect.bottom = progressRect.top + radius * 2;

        progressPaint.setStrokeJoin(Paint.Join.ROUND);
        progressPaint.setDither(true);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        // Rotating by -90 moves angle 0 from the right-hand side to the top, so a startAngle of 0
        // starts the arc at 12 o'clock and it sweeps clockwise.
        canvas.rotate(-90, centre, centre);
        switch (style) {
            case 0:
                progressPaint.setStyle(Paint.Style.STROKE);
                canvas.drawArc(progressRect, startAngle, sweepAngle, false,
                        progressPaint); // 根据进度画圆弧
                break;
            case 1:
                progressPaint.setStyle(Paint.Style.FILL);
                canvas.drawArc(progressRect, startAngle, sweepAngle, true,
                        progressPaint); // 根据进度画圆弧
                break;
        }

        shadowPaint.setColor(Color.parseColor("#80000000"));
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setDither(true);
        // The dark disc covers the inside of the ring and reaches 1 px past the ring's inner edge.
        canvas.drawCircle(centre, centre, (radius - roundWidth/2) + 1,shadowPaint);
    }

    public void setMaxProgress(int max) {
        // Progress already set is not clamped again against the new maximum.
        maxProgress = max;
    }

    public long getMaxProgress() {
        return maxProgress;
    }

    /**
     * 设置进度，刷新界面调用postInvalidate()能在非UI线程刷新
     *
     */
    public void setProgress(long progress) {
        // Only values above maxProgress are clamped; negative values pass through unchanged.
        this.progress = progress;
        if (progress > maxProgress) {
            this.progress = maxProgress;
        }
        postInvalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
    }

    public void setRoundColor(int color) {
        roundColor = color;
    }

    public void setRoundWidth(float d) {
        roundWidth = d;
    }

    public void setProgressWidth(float d) {
        progressWidth = d;
    }

    public void setStartAngle(int angle) {
        startAngle = angle;
    }

    public void setProgressColors(int[] colors) {
        // The same array is kept and read on each draw, so editing it changes the next redraw.
        progressColors = colors;
    }
}
