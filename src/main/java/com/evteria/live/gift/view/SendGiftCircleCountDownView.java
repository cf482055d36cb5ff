/*
 * Draws a countdown ring from ProgressBar's values, where the arc shows the remaining share, max
 * minus progress, of a full circle. onDraw strokes that arc with an orange sweep gradient,
 * starting from the top of a centred circle. onMeasure fixes the view to a square that fits the
 * circle and its stroke.
 */
package com.evteria.live.gift.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class SendGiftCircleCountDownView extends ProgressBar {
    private Paint paint;
    private RectF arcRect;
    //半径
    private int radius = ServiceLocator.getDisplayInfo().dpToPx(29.33f);
    //弧度宽度
    private int strokeWidth = ServiceLocator.getDisplayInfo().dpToPx(4.67f);


    public SendGiftCircleCountDownView(Context context) {
        this(context, null);
    }

    public SendGiftCircleCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendGiftCircleCountDownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The Paint and RectF are created on the first draw and reused, so later frames keep the
        // shader and settings from the previous one.
        if (paint == null) {
            paint = new Paint();
        }
        //绘制默认的圆环
        canvas.drawColor(getResources().getColor(R.color.transparent));
        paint.setColor(getResources().getColor(R.color.transparent));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
        float[] pos = new float[]{0.0f, 0.5f, 0.0f};
        int[] colors = new int[]{0xffff0000, 0xff00ff00, 0xff0000ff};
        Shader s = new SweepGradient(getWidth() / 2, getHeight() / 2, new int[]{
                ServiceLocator.getApplication().getResources().getColor(R.color.color_ff7700), ServiceLocator.getApplication().getResources().getColor(R.color
                .color_ffaa00),
                ServiceLocator.getApplication().getResources().getColor(R.color.color_ffaa00), ServiceLocator.getApplication().getResources().getColor(R.color
                .color_ff7700)}, null);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // With a shader set, the paint color only supplies alpha, so the white set below draws the
        // gradient fully opaque.
        paint.setShader(s);
        paint.setDither(true);

        paint.setColor(getResources().getColor(R.color.white));
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);

        //求出所占进度的弧度  剩余时间/最大的时长*360
        float sweepAngle = ((float) getMax() - (float) getProgress()) / (float) getMax() * 360;

        if (arcRect == null) {
            arcRect = new RectF();
        }
        // The rect is a 2*radius square centred in the view using integer division: width 101 and
        // radius 40 give left (101 - 80) / 2 = 10 and right 90.
        arcRect.left = (getWidth() - radius * 2) / 2;
        arcRect.top = (getHeight() - radius * 2) / 2;
        arcRect.right = arcRect.left + radius * 2;
        arcRect.bottom = arcRect.top + radius * 2;
        // Angle 270 is twelve o'clock and a positive sweep runs clockwise. With max 100 and
        // progress 25 the sweep is 75 / 100 * 360 = 270 degrees, and at progress 100 nothing is
        // drawn.
        canvas.drawArc(arcRect, 270, sweepAngle, false, paint);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored: the side is the circle's diameter plus one stroke width
        // on each side plus horizontal padding, and it is used for the height too.
        int size = radius * 2 + strokeWidth * 2 + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(size, size);

    }
}
