/*
 * Draws a ring whose arc shows the remaining fraction of a progress value, where the max is the
 * total time in milliseconds. A linear ValueAnimator runs from 0 to one day of milliseconds, so
 * its value is the elapsed milliseconds, and each frame goes to DatingProgressAnimatorListener.
 * onDraw turns max minus progress into a clockwise arc that starts at the top. start resets and
 * begins a fresh animator. pauseAnimation and resumeAnimation post to the main thread and toggle
 * the shared paused flag, and updateTotalTime can only lengthen the total. The view measures
 * itself as a fixed square from the ring size.
 */
package com.evteria.live.videochat.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.mvp.LifecycleListener;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import java.util.concurrent.TimeUnit;

/**
 * 外环的进度倒计时
 * 1.需要外部通过updateTotalTime来设置外环倒计时的总时间
 * 2.pauseAnimation和resumeAnimation来控制倒计时的跑
 */
public class DatingChatProgressView extends ProgressBar implements LifecycleListener {

    /**
     * Converted from dp once per instance; together with strokeWidth it sets both the arc
     * rectangle in onDraw and the measured size in onMeasure.
     */
    private int radius = ServiceLocator.getDisplayInfo().dpToPx(18.33f);//外圈半径
    private int strokeWidth = ServiceLocator.getDisplayInfo().dpToPx(2.67f);//外圈宽度
    private Paint paint;//外圈画笔
    private RectF arcRect;

    /**
     * Written only inside main-thread posts; resumeAnimation restarts the animator only while this
     * is true.
     */
    private volatile boolean paused = false; //是否处于暂停状态

    /**
     * One day in milliseconds, 86,400,000, which fits in an int. The animator runs from 0 to this
     * value over the same number of milliseconds with a linear interpolator, so each animated
     * value equals the milliseconds elapsed since it started.
     */
    final static int PROGRESS_MAX = (int) TimeUnit.DAYS.toMillis(1);

    ValueAnimator animator;
    OnCallEndListener listener;

    /**
     * Multiplied by 1000 for the progress bar max, so 60 seconds gives a max of 60000.
     */
    volatile long totalTime = 0;//是个秒为单位
    private long savedTime = 0;
    private long savedProgress = 0;
    /**
     * Returned by getSpeakTime and, below API 19, used by resumeAnimation as the starting point of
     * the rebuilt animator.
     */
    volatile long speakTime = -1;//注意是个-1, 是个秒为单位

    private ValueAnimator.AnimatorUpdateListener updateListener = new DatingProgressAnimatorListener(this);

    public interface OnCallEndListener {
        void onTimeUpdate(long timeLeft);

        void onCallEnd();
    }

    public DatingChatProgressView(Context context) {
        this(context, null);
    }

    public DatingChatProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatingChatProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ((BaseActivity) getContext()).addBindActivityLifeCycle(this, false);
    }

    public void setOnCallEndListener(OnCallEndListener listener) {
        this.listener = listener;
    }

    public long getSpeakTime() {
        return speakTime;
    }

    /**
     * Only a larger total is applied, and an equal or smaller value is just logged. A larger one
     * raises the max and also resumes the animation if it was paused.
     */
    public void updateTotalTime(long totolTime) {
        Logger.logVerboseTagged("DatingChatCountDownView", "updateTotolTime, totolTime is " + totolTime);
        if (totolTime > this.totalTime) {
            this.totalTime = totolTime;
            setMax((int) totalTime * 1000);
            resumeAnimation();
        }
    }

    /**
     * Posted to the main thread, so it runs after any pause posted there earlier.
     */
    public void resumeAnimation() {
        MainThreadHandler.getHandler().post(() -> {
            if (paused) {
                // ValueAnimator.pause and resume exist from API 19. On older versions the paused
                // animator was cancelled, so a new one starts at speakTime in milliseconds and
                // runs for the rest of the range. For example, speakTime 30 starts at 30000 with a
                // duration of 86,370,000, which keeps the value equal to elapsed time.
                if (Build.VERSION.SDK_INT >= 19) {
                    animator.resume();
                } else {
                    int curProgress = (int) speakTime * 1000;
                    animator = ValueAnimator.ofInt(curProgress, PROGRESS_MAX);
                    animator.setDuration(PROGRESS_MAX - curProgress);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.addUpdateListener(updateListener);
                    animator.start();
                }
            }

            // Cleared even when nothing was paused, so resuming a running animator only resets
            // this flag.
            paused = false;
        });

    }

    /**
     * Any existing animator is cancelled and loses its listeners in reset before the new max is
     * set and a fresh animator starts from zero.
     */
    public void start(long totolTime) {
        Logger.logVerboseTagged("DatingChatCountDownView", "start, totolTime is " + totolTime);
        this.totalTime = totolTime;
        if (animator != null) {
            reset();
        }
        setMax((int) totalTime * 1000);
        startAnimation();
    }

    public void startAnimation() {
        animator = ValueAnimator.ofInt(0, PROGRESS_MAX);
        animator.setDuration(PROGRESS_MAX);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(updateListener);
        animator.start();
    }

    @Override
    public void onAttach() {
        reset();
    }

    @Override
    public void onDetach() {

    }

    /**
     * Uses animator with no null check, so start or startAnimation must have run first.
     */
    public void pauseAnimation() {
        MainThreadHandler.getHandler().post(() -> {
            paused = true;

            if (Build.VERSION.SDK_INT >= 19) {
                animator.pause();
            } else {
                animator.cancel();
            }
        });
    }

    /**
     * Progress 0 makes onDraw render a full ring.
     */
    public void reset() {
        setProgress(0);
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paint == null) {
            paint = new Paint();
        }

        /**
         * 画最外层的大圆环
         */
        canvas.drawColor(getResources().getColor(R.color.transparent));

        paint.setColor(getResources().getColor(R.color.transparent));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);

        float[] positions = new float[]{0.0f, 0.5f, 0.0f};
        int[] colors = new int[]{0xffff0000, 0xff00ff00, 0xff0000ff};
        // With null positions the four colors are spread evenly around the view center.
        SweepGradient sweepGradient = new SweepGradient(getWidth() / 2, getHeight() / 2,
                new int[]{
                        ServiceLocator.getApplication().getResources().getColor(R.color.color_ff7878),
                        ServiceLocator.getApplication().getResources().getColor(R.color.color_F8407B),
                        ServiceLocator.getApplication().getResources().getColor(R.color.color_F8407B),
                        ServiceLocator.getApplication().getResources().getColor(R.color.color_ff7878)},
                null);

        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setShader(sweepGradient);
        paint.setDither(true); // 防抖动
        paint.setColor(getResources().getColor(R.color.white));
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);//设置圆角

        // Fraction still remaining: with max 60000 and progress 15000 it is 0.75, giving a 270
        // degree arc.
        float progress = (getMax() - getProgress() * 1.0f) / getMax();
        float arc = progress * 360;

        if (arcRect == null) {
            arcRect = new RectF();
        }

        // Centers a square of side two radii in the view.
        arcRect.left = (getWidth() - radius * 2) / 2;
        arcRect.top = (getHeight() - radius * 2) / 2;
        arcRect.right = arcRect.left + radius * 2;
        arcRect.bottom = arcRect.top + radius * 2;
        // Starts at 270 degrees, the top of the circle, and sweeps clockwise by the remaining arc,
        // with no wedge to the center.
        canvas.drawArc(arcRect, 270, arc, false, paint);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size ignores the measure specs: ring diameter plus one stroke width on each side
        // plus horizontal padding, used for both width and height.
        int width = radius * 2 + strokeWidth * 2 + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, width);
    }
}
