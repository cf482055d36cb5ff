/*
 * Draws a progress bar as two horizontal lines at mid-height: a background line across the full
 * width and a foreground line from startX to currentValue. init clamps the stroke and builds both
 * paints. onComputerValue moves currentValue forward on each tick, and setProgress and getProgress
 * let a caller store and restore it. draw checks flags on the inherited hostView to decide which
 * of the two lines to paint.
 */
package com.evteria.live.feeds.ui.feedslist.anim;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.common.log.Logger;
import com.common.utils.GlobalData;
import com.evteria.live.feeds.ui.animation.releasevalueanimator.ReleaseAnimator;
import com.evteria.live.main.R;

public class ProgressValueAnimator extends ReleaseAnimator {

    private Paint progressPaint = null;
    private Paint backgroundPaint = null;

    private int strokeWidth = STROKE_WIDTH;

    public int startX = 0;
    public int offsetX = 0;
    // 进度条x坐标
    public int currentValue = 0;
    public int endX = 0;
    public int centerY = 0;

    private int viewWidth = 0;
    private int viewHeight = 0;

    public void init(int viewWidth, int viewHeight) {
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }

        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;

        strokeWidth = Math.min(viewHeight, strokeWidth);

        startX = 0;
        centerY = viewHeight / 2;
        currentValue = 0;
        endX = offsetX + strokeWidth;

        progressPaint = new Paint();
        progressPaint.setColor(GlobalData.app().getResources().getColor(R.color.color_red_ff2966));
        progressPaint.setStrokeWidth(strokeWidth);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(GlobalData.app().getResources().getColor(R.color.color_line));
        backgroundPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * animatedValue is only logged; each call adds 4 while currentValue is more than 50 from
     * viewWidth. With viewWidth 500, values climb 0, 4, … 452, where the gap is 48 and growth
     * stops.
     */
    public void onComputerValue(int animatedValue) {
        Logger.logInfo("ProgressValueAnimator onComputerValue animatedValue == " + animatedValue);
        if (Math.abs(viewWidth - currentValue) > 50) {
            currentValue += 4;  // 设置进度增加的速度
        }

        // A value at or beyond the width, for example one set through setProgress, is pulled back
        // to viewWidth - 50, which is 450 for a width of 500.
        if (currentValue >= viewWidth) {
            currentValue = viewWidth - 50;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (canvas == null) {
            Logger.logInfo("ProgressValueAnimator onDrawAnim canvas == null");
            return;
        }
        if (hostView == null) {
            Logger.logVerbose("ProgressValueAnimator onDrawAnim mView == null");
            return;
        }
        // Flag 1 selects the background line and flag 2 the progress line; both may be drawn, and
        // the background goes first so the progress line paints over it.
        if (hostView.testFlag(1) != 0) {
            // 画背景
            canvas.drawLine(0, centerY, viewWidth, centerY, backgroundPaint);
        }
        if (hostView.testFlag(2) != 0) {
            canvas.drawLine(startX, centerY, currentValue, centerY, progressPaint);
        }
    }

    /**
     * Zero or negative input stores 0, so the bar never starts left of startX.
     */
    public void setProgress(int progress) {
        if (progress <= 0) {
            this.currentValue = 0;
        } else {
            this.currentValue = progress;
        }
    }

    /**
     * Never returns a negative value, even if the public field was set below zero directly.
     */
    public int getProgress() {
        if (currentValue < 0) {
            return 0;
        }
        return currentValue;
    }
}
