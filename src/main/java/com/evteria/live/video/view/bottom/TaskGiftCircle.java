/*
 * Draws a circular progress ring whose arc is the share of max not yet reached, over an optional
 * faint full circle. The arc is filled with a diagonal gradient between two colors read in the
 * constructor. Both paints are built on first use and reused, but the gradient is rebuilt on every
 * draw from the current size. onMeasure makes the view square from the fixed radius and stroke
 * plus padding.
 */
package com.evteria.live.video.view.bottom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class TaskGiftCircle extends ProgressBar {

    private int circleRadius = ServiceLocator.getDisplayInfo().dpToPx(16.01f); // 半径
    private Paint paint;
    private Paint bgPaint;
    /**
     * Pixels, not dp; it is also added twice in onMeasure.
     */
    private int strokeWidth = 6;
    private RectF rectF;
    public boolean showBackground = false;

    private int startColor;

    private int endColor;

    public TaskGiftCircle(Context context) {
        this(context, null);
    }

    public TaskGiftCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskGiftCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMax(100);
        setProgress(100);
        // Colors are resolved once here, so the gradient keeps these values for the view's
        // lifetime.
        startColor = context.getResources().getColor(R.color.color_FF3587);
        endColor = context.getResources().getColor(R.color.color_FF7D66);
    }

    /**
     * 绘制CircleView图形
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(getResources().getColor(R.color.transparent));
        // 画集体形状的颜色
        if (showBackground) {
            // Built only when the background is first needed; its settings never change
            // afterwards.
            if (bgPaint == null) {
                bgPaint = new Paint();
                bgPaint.setStyle(Paint.Style.STROKE); // 画空心圆
                bgPaint.setStrokeWidth(strokeWidth); // 设置圆环的宽度
                bgPaint.setColor(getResources().getColor(R.color.color_white_trans_40));
                bgPaint.setAntiAlias(true);
            }
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, circleRadius, bgPaint);
        }

        if (paint == null) {
            paint = new Paint();
            paint.setStyle(Paint.Style.STROKE); // 画空心圆
            paint.setStrokeWidth(strokeWidth); // 设置圆环的宽度
            paint.setAntiAlias(true);
        }

        // 画表示进度的颜色
        LinearGradient backRadialGradient = new LinearGradient(0, 0, getWidth(), getHeight(), startColor, endColor, Shader.TileMode.MIRROR);
        // A new gradient on each draw spans (0, 0) to (width, height), so the color runs corner to
        // corner and follows size changes; MIRROR reflects it outside that span.
        paint.setShader(backRadialGradient);
        // 进度状态划过的角度
        float angleLength = (getMax() - getProgress() * 1.0f) / getMax() * 360;
        // 矩形区域(截取区域内的一部分)
        if (rectF == null) {
            rectF = new RectF();
        }
        // Square of side 2 * circleRadius centered in the view; the arc starts at 270 degrees, the
        // top, and sweeps clockwise by (max - progress) / max * 360, e.g. progress 40 of 100 gives
        // 216 degrees, and full progress draws nothing.
        rectF.left = (getWidth() - circleRadius * 2) / 2; // 左上角x
        rectF.top = (getHeight() - circleRadius * 2) / 2; // 左上角y
        rectF.right = rectF.left + circleRadius * 2;
        rectF.bottom = rectF.top + circleRadius * 2;
        // 画圆弧 -90是弧线的起始角度，后面再跟着画的就是上面的循环进度条
        canvas.drawArc(rectF, 270, angleLength, false, paint);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure specs are ignored; width and height are both 2 * radius + 2 * stroke +
        // horizontal padding.
        int width = circleRadius * 2 + strokeWidth * 2 + getPaddingLeft() + getPaddingRight();
        int height = width;
        setMeasuredDimension(width, height);
    }
}
