/*
 * Draws the upload-progress indicator: a faint circular track, a white arc sweeping clockwise from
 * 12 o'clock, and a label with a percentage centred below it. initLayout works out every position
 * from the view size and loads the colours and label, so it must run before draw. setProgress
 * stores a 0–1 fraction, which draw turns into both the sweep angle and the percentage.
 */
package com.evteria.live.feeds.ui.releasing;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.ui.animation.releasevalueanimator.ReleaseAnimator;
import com.evteria.live.main.R;

/**
 *  * 上传过程中的进度动画
 */
public class ReleasingAnimator extends ReleaseAnimator {

    private int radius = ServiceLocator.getDisplayInfo().dpToPx(13.33f);

    private int centerX = 0;
    private int centerY = 0;
    private int trackColor;
    private int progressColor;

    private float arcLeft;
    private float arcTop;
    private float arcRight;
    private float arcBottom;
    private float strokeWidth;

    protected float progress = 0;

    private float textSize = ServiceLocator.getDisplayInfo().dpToPx(12.0f);

    private Rect textBounds;

    private String label = null;

    private int gap = ServiceLocator.getDisplayInfo().dpToPx(13.33f);

    private int textHeight = ServiceLocator.getDisplayInfo().dpToPx(16.66f);

    /**
     * Works only because radius, gap and textHeight are declared above it. Field initialisers run
     * in source order, so moving this line above them would read zeros.
     */
    private int totalHeight = radius *2 + gap + textHeight;


    /**
     * Centres the circle and label block vertically in the view. For example, with viewHeight 200,
     * radius 40, gap 40 and textHeight 50, totalHeight is 170, centerY = (200 − 170) / 2 + 40 =
     * 55, the arc bottom is 95 and the label band runs from 135 to 185. A non-positive size only
     * logs and leaves textBounds null.
     */
    public void initLayout(int viewWidth, int viewHeight) {
        if (viewWidth > 0 && viewHeight > 0) {
            int halfWidth = viewWidth / 2;
            int halfHeight = viewHeight / 2;
            strokeWidth = ServiceLocator.getDisplayInfo().dpToPx(2.0f);

            centerX = halfWidth;
            centerY = (viewHeight- totalHeight)/2 + radius;
            arcLeft = centerX - radius;
            arcTop = centerY - radius;

            arcRight = centerX + radius;
            arcBottom = centerY + radius;

            int labelTop =  (int) arcBottom  + gap;
            int labelBottom = ServiceLocator.getDisplayInfo().dpToPx(16.66f) + labelTop;

            // The label band spans the full view width, so its centerX is the horizontal centre
            // used by the centre-aligned text.
            textBounds = new Rect(0, labelTop, viewWidth, labelBottom);

            trackColor = ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_20);
            progressColor = ServiceLocator.getApplication().getResources().getColor(R.color.white);
            label = ServiceLocator.getApplication().getResources().getString(R.string.feeds_releasing_progress);
        } else {
            Logger.logDebug("SmallVideoWorkItemReleasingAnimator init viewWidth == " + viewWidth + " viewHeight == " + viewHeight);
        }
    }

    @Override
    public void draw(Canvas canvas) {


        //----------------------------draw outside circle--------------------------------------------------
        Paint paint = new Paint();
        paint.setColor(trackColor);
        paint.setStyle(Paint.Style.STROKE);//设置空心
        paint.setStrokeWidth(strokeWidth);//// 线的宽度
        paint.setAntiAlias(true);  // 抗锯齿
        canvas.drawCircle(centerX, centerY, radius, paint);     // 外圆


        //----------------------------draw progress arc--------------------------------------------------
        Paint progressPaint = new Paint();
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(progressColor);
        RectF rf = new RectF(arcLeft, arcTop, arcRight, arcBottom);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        // The arc starts at −90°, which is the top of the circle, and sweeps 360 × progress
        // degrees clockwise. For example, progress 0.25 sweeps 90°, to the 3 o'clock position.
        canvas.drawArc(rf, -90, 360 * progress, false, progressPaint);

        //----------------------------draw progress text below the circle--------------------------------------------------
        Paint textPaint = new Paint();
        textPaint.setTextSize(textSize);

        // The cast truncates the percentage, so 0.999 shows as 99%.
        String text = label  + (int)(progress * 100) + "%";

        // Alpha 189 of 255, about 74% opaque white.
        textPaint.setColor(Color.argb(189, 255, 255, 255));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);//文字在中间


        //—————————————垂直居中
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float topLength = fontMetrics.top;
        float bottomLength = fontMetrics.bottom;

        // FontMetrics top is negative and bottom is positive, so this baseline puts the text's
        // vertical middle on the band's centre. For example, with top −20 and bottom 5, the
        // baseline is centerY + 7.5, truncated to an int.
        int baseLineY = (int) (textBounds.centerY() - topLength / 2 - bottomLength / 2);

        canvas.drawText(text, textBounds.centerX(), baseLineY, textPaint);

    }

    /**
     * @param progress  [0, 360]
     */
    public void setProgress(int progress) {
        // Maps degrees to a fraction. Dividing by a float keeps the fraction, so 90 becomes 0.25
        // instead of 0.
        this.progress = progress/360.0f;
    }

}
