/*
 * Draws a circular countdown ring as a ProgressBar. onDraw strokes an optional faint full circle,
 * then a pink arc whose sweep grows as progress falls below the maximum. onMeasure sizes the view
 * square from the fixed radius and stroke. The bar starts full (max 100, progress 100), so nothing
 * is swept until progress is lowered. showBackground is read on each draw, so a change to it takes
 * effect on the next draw.
 */
package com.evteria.live.video.view.bottom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class FastSendGiftCircle extends ProgressBar {
    private int circleRadius = ServiceLocator.getDisplayInfo().dpToPx(16.01f); // 半径
    private Paint paint;
    /**
     * Pixels, not dp; it is also added twice to the measured size.
     */
    private int strokeWidth = 6;
    private RectF rectF;
    public boolean showBackground = false;

    public FastSendGiftCircle(Context context) {
        this(context, null);
    }

    public FastSendGiftCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastSendGiftCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMax(100);
        setProgress(100);
    }

    /**
     * 绘制CircleView图形
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Created on first draw and reused; the background and progress steps both reconfigure
        // this one paint, which is why color and width are set again before the arc.
        if (paint == null) {
            paint = new Paint();
        }
        canvas.drawColor(getResources().getColor(R.color.transparent));
        paint.setStyle(Paint.Style.STROKE); // 画空心圆
        paint.setStrokeWidth(strokeWidth); // 设置圆环的宽度
        // 画集体形状的颜色
        if (showBackground) {
            paint.setColor(getResources().getColor(R.color.color_white_trans_40));
            paint.setAntiAlias(true);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, circleRadius, paint);
        }
        // 画表示进度的颜色
        paint.setColor(getResources().getColor(R.color.color_ff3587));
        paint.setStrokeWidth(strokeWidth);// 设置进度的宽度
        // The sweep computed next covers the part not yet progressed: with max 100 and progress 75
        // it is 25 / 100 * 360 = 90 degrees, and at progress 100 it is 0 and no arc appears.
        paint.setAntiAlias(true);
        // 进度状态划过的角度
        float angleLength = (getMax() - getProgress() * 1.0f) / getMax() * 360;
        // 矩形区域(截取区域内的一部分)
        if (rectF == null) {
            rectF = new RectF();
        }
        // The arc's bounding square has side 2 * circleRadius and is centered in the view, e.g. a
        // 76 px view with a 32 px radius gives left = (76 - 64) / 2 = 6 and right = 70; the arc
        // starts at 270 degrees, the top, and sweeps clockwise.
        rectF.left = (getWidth() - circleRadius * 2) / 2; // 左上角x
        rectF.top = (getHeight() - circleRadius * 2) / 2; // 左上角y
        rectF.right = rectF.left + circleRadius * 2;
        rectF.bottom = rectF.top + circleRadius * 2;
        // 画圆弧 -90是弧线的起始角度，后面再跟着画的就是上面的循环进度条
        canvas.drawArc(rectF, 270, angleLength, false, paint);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs: both sides are 2 * radius + 2 * stroke + horizontal
        // padding, e.g. a 32 px radius with no padding gives 64 + 12 = 76 px.
        int width = circleRadius * 2 + strokeWidth * 2 + getPaddingLeft() + getPaddingRight();
        int height = width;
        setMeasuredDimension(width, height);
    }
}
