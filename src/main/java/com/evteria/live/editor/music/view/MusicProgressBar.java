/*
 * Draws 60 rounded bars with fixed relative heights: bars inside a selected section in a solid
 * accent color, the rest translucent white, plus a thin marker at the current progress. Positions
 * are percentages clamped to 0–100. setSection maps a start and end percentage to bar indices.
 * setProgressAnimated eases the marker toward a target: each onDraw moves it one step and posts
 * ProgressBarInvalidateTask 100 ms later until a deadline passes. setProgress jumps without
 * animating. Bar widths are computed in onLayout, so drawing before layout gives zero-width bars.
 */
package com.evteria.live.editor.music.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.Random;

/**
 * 音乐条形进度条，可以选择区域
 */
public class MusicProgressBar extends View {

    public static final String TAG = "MusicProgressBar";

    /**
     * Heights as a percent of the view's height, one per bar; the 60 entries match the draw loops,
     * which run up to index 59.
     */
    int[] barHeights;

    /**
     * 运行的进度  0.0-100.0
     */
    float progress;
    /**
     * 运行的目标  0.0-100.0
     */
    float targetProgress;
    /**
     * 动画运行截止时间
     */
    long animEndTime;
    /**
     * 起始位置  0-59
     */
    int beginIndex;
    /**
     * 结束位置 0-60
     */
    int endIndex;
    /**
     * 单位宽度
     */
    float unitWidth;
    /**
     * 每块的宽度
     */
    float barWidth;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Bound to the looper of the thread that constructs the view, which is where the animation
     * ticks run.
     */
    Handler handler = new Handler();
    Random random = new Random();

    public MusicProgressBar(Context context) {
        super(context);
        init(context);
    }

    public MusicProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MusicProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The default 25–75% section maps to beginIndex 15 and endIndex 45, so bars 15 through 44
        // are selected.
        setSection(25f, 75f);
        barHeights = new int[]{62, 43, 24, 79, 47, 76, 52, 73, 36, 40, 35, 53, 59, 26, 51, 61,
                57, 57, 40, 46, 76, 33, 78, 24, 46, 31, 56, 35, 73, 61, 63,
                57, 66, 27, 56, 72, 30, 75, 75, 69, 57, 58, 21, 74, 30, 47,
                73, 70, 77, 72, 35, 34, 37, 65, 49, 68, 41, 73, 76, 76};
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth();
        int height = getHeight();
        // 131 units fit exactly: 60 bars of 1.2 units each plus 59 gaps of 1 unit each equals 72 +
        // 59 = 131, so the last bar ends at the right edge.
        unitWidth = width / 131f;
        //每块的宽度为单位宽度的1.2倍，间隔为一个单位宽度
        barWidth = unitWidth * 1.2f;
    }


    public void setSection(float begin, float end) {
        Log.d(TAG, "setSection begin=" + begin + " end=" + end);
        begin = clampProgress(begin);
        end = clampProgress(end);
        // The begin index is floored, and the end index is bumped up when the remainder exceeds 20
        // hundredths. Example: end 50.5% gives 3030, so 30 with remainder 30 > 20, and endIndex
        // becomes 31.
        int newBegin = (int) (begin * 60 / 100);
        int newEnd = (int) (end * 60 / 100);
        if (end * 60 % 100 > 20) {
            newEnd++;
        }
        // Redraws only when an index actually changes.
        if (newBegin != beginIndex || newEnd != endIndex) {
            this.beginIndex = newBegin;
            this.endIndex = newEnd;
            Log.d(TAG, "setSection mBegin=" + beginIndex + " mEnd=" + endIndex);
            invalidate();
        }
    }


    /**
     * 平滑移动到目标进度，做一个伪流畅效果
     *
     * @param progress  0.0-100.0
     * @param smoothEnd 动画时长，毫秒
     */
    public void setProgressAnimated(float progress, int smoothEnd) {
        Log.d(TAG, "setProgressSmooth progress=" + progress + " duration=" + smoothEnd);
        progress = clampProgress(progress);
        // Only a new target restarts the deadline, so repeating the same target leaves a running
        // animation alone. progress itself is moved step by step in onDraw.
        if (this.targetProgress != progress) {
            this.targetProgress = progress;
            animEndTime = System.currentTimeMillis() + smoothEnd;
            invalidate();
            Log.d(TAG, "invalidate");
        }
    }


    public void setProgress(float progress) {
        Log.d(TAG, "setProgress progress=" + progress);
        this.progress = clampProgress(progress);
        // Target equals progress, so onDraw schedules no animation.
        this.targetProgress = this.progress;
        invalidate();
    }

    private Runnable progressRunnable = new ProgressBarInvalidateTask(this);
    boolean animating = false;

    @Override
    protected void onDraw(Canvas canvas) {
        // Cleared on every frame and set again only when another step is posted.
        animating = false;

        super.onDraw(canvas);
        paint.setColor(0x66ffffff);
        //每块加间隔的宽度
        final float blockWidth = (barWidth + unitWidth);
        for (int i = 0; i < beginIndex; i++) {
            float left = i * blockWidth;
            float right = left + barWidth;
            // The height is computed in int arithmetic and truncated. Example: a 47 px view with
            // bar height 62 gives 2914 / 100 = 29 px, centered vertically.
            float top, bottom, height = getHeight() * barHeights[i] / 100;
            top = (getHeight() - height) / 2f;
            bottom = (getHeight() + height) / 2f;
            //圆角半径
            final float corner = 3f;
            canvas.drawRoundRect(new RectF(left, top, right, bottom), corner, corner, paint);
        }
        for (int i = endIndex; i < 60; i++) {
            float left = i * blockWidth;
            float right = left + barWidth;
            float top, bottom, height = getHeight() * barHeights[i] / 100;
            top = (getHeight() - height) / 2f;
            bottom = (getHeight() + height) / 2f;
            final float corner = 3f;
            canvas.drawRoundRect(new RectF(left, top, right, bottom), corner, corner, paint);
        }

        paint.setColor(0xffff3e75);
        for (int i = beginIndex; i < endIndex; i++) {
            float left = i * blockWidth;
            float right = left + barWidth;
            float top, bottom, height = getHeight() * barHeights[i] / 100;
            top = (getHeight() - height) / 2f;
            bottom = (getHeight() + height) / 2f;
            final float corner = 3f;
            canvas.drawRoundRect(new RectF(left, top, right, bottom), corner, corner, paint);
        }

        paint.setColor(0xffffa900);
        // The marker is 5 px wide and centered on the progress percentage of the full width.
        float left = getWidth() * progress / 100f;
        final float progressBarWidth = 5f;
        left = left - progressBarWidth / 2f;
        float right = left + progressBarWidth;
        float top = 0;
        float bottom = getHeight();
        final float corner = 1f;
        canvas.drawRoundRect(new RectF(left, top, right, bottom), corner, corner, paint);

        Log.d(TAG, "onDraw mProgress mProgress:" + progress);
        if (progress != targetProgress) {
            // 使用动画最大限度接近目标
            long ts = System.currentTimeMillis();
            Log.d(TAG, "onDraw mProgress ts:" + ts);
            if (ts < animEndTime) {
                // Each step covers the share of the gap that one 100 ms tick is of the time left.
                // Example: 30 points left with 500 ms to go moves 6. Once under 100 ms remain, the
                // divisor is 100 and the gap closes in one step.
                float translation = (targetProgress - progress) * 100 / Math.max(animEndTime - ts, 100);
                progress = progress + translation;
                // Any pending tick is removed first so that only one is ever queued.
                handler.removeCallbacks(progressRunnable);
                animating = true;
                handler.postDelayed(progressRunnable, 100);
            } else {
                // Past the deadline the progress jumps to the target and one more redraw
                // shows it.
                progress = targetProgress;
                invalidate();
            }
        } else {
            Log.d(TAG, "??????? mProgress:" + progress + " mTargetProgress:" + targetProgress);
        }
    }


    private float clampProgress(float progress) {
        if (progress < 0f) {
            return 0f;
        } else if (progress > 100f) {
            return 100f;
        }
        return progress;
    }

}
