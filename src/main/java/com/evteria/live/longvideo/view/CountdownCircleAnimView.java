/*
 * Draws a circle outline that shrinks clockwise from the top as a countdown runs, and reports each
 * tick and the finish to a listener. start() runs an RxJava interval every 60 ms on the main
 * thread. Each tick calls the listener, requests a redraw and subtracts 60 ms from mRemainingTime.
 * onDraw turns the ratio of remaining to total time into an arc sweep. Ticks are skipped, which
 * freezes the countdown, while the view is not shown or the long-video detail activity is not on
 * top. stop() and detaching from the window dispose the timer.
 */
package com.evteria.live.longvideo.view;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.ksyun.ks3.util.ThrowableUtils;
import com.mi.milink.sdk.base.Global;
import com.evteria.live.longvideo.LongVideoDetailActivity;
import com.evteria.live.main.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CountdownCircleAnimView extends RelativeLayout {

    /**
     * Total length in milliseconds, 5000 by default. It is copied into mRemainingTime by start()
     * and is the divisor for the arc sweep in onDraw.
     */
    private long mCountdownTime = 5000L;
    private int mCircleColor = Color.WHITE;
    /**
     * Reset to mCountdownTime by each start() and lowered by 60 on each tick that runs, so it can
     * end slightly below zero.
     */
    private long mRemainingTime = 0L;
    private static final int defaultStrokeWidth = ServiceLocator.getDisplayInfo().dpToPx(2.0F);
    private int mStrokeWidth = defaultStrokeWidth;
    private Paint mPaint;

    /**
     * Set by start() and cleared only when the countdown reaches zero; onDraw draws nothing while
     * it is false. stop() leaves it set, so the arc stays drawn at its last length.
     */
    private boolean mCounting = false;

    private CountingDownListener mCountingDownListener;

    private Disposable mTimerDisposable;

    public interface CountingDownListener {
        void onCountdownTick(long remainTime);

        void onCountdownFinished();
    }

    public CountdownCircleAnimView(Context context) {
        this(context, null);
    }

    public CountdownCircleAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownCircleAnimView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.countdown_circle_anim_view_layout, this);
        setWillNotDraw(false);

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void start() {
        mCounting = true;
        mRemainingTime = mCountdownTime;
        // Disposing the earlier timer keeps a second start() from running two intervals that both
        // lower the same counter.
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }

        // ticks only while this view is shown and the detail page is in front
        mTimerDisposable = Observable.interval(60, 60, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // A skipped tick does not lower mRemainingTime, so the countdown pauses rather
                    // than losing time while hidden or behind another activity.
                    boolean run = true;
                    if (!isShown()) {
                        run = false;
                    } else {
                        run = isDetailActivityOnTop();
                    }

                    if (run) {
                        if (mCountingDownListener != null) {
                            // The tick reports the value before it is lowered. With 5000 ms the
                            // first tick reports 5000 and the last reports 20.
                            mCountingDownListener.onCountdownTick(mRemainingTime);
                        }
                        invalidate();
                        mRemainingTime -= 60L;
                        // With 5000 ms, 83 running ticks leave 20; the 84th lowers it to -40 and
                        // fires the finish, about 5.04 s of visible running time.
                        if (mRemainingTime <= 0) {
                            if (mCountingDownListener != null) {
                                mCountingDownListener.onCountdownFinished();
                            }
                            mCounting = false;
                            mTimerDisposable.dispose();

                        }
                    }
                }, throwable -> Logger.logErrorTagged("CountdownCircleAnimView", ThrowableUtils.getStackTraceString(throwable)));
    }

    /**
     * Reads the top activity of the most recent task and compares its class name with
     * LongVideoDetailActivity. getRunningTasks(1) returns at most one entry, and get(0) expects
     * that entry to be present.
     */
    private boolean isDetailActivityOnTop() {
        boolean up = true;
        ActivityManager mActivityManager = (ActivityManager) Global.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = mActivityManager.getRunningTasks(1);
        String className = tasks.get(0).topActivity.getClassName();
        up = className.equals(LongVideoDetailActivity.class.getName());
        return up;
    }

    /**
     * Only the timer is disposed; mRemainingTime and mCounting keep their values until the next
     * start().
     */
    public void stop() {
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
            mTimerDisposable = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!mCounting) {
            return;
        }

        mPaint.setColor(mCircleColor);
        mPaint.setStrokeWidth(mStrokeWidth);
        canvas.save();
        // Half the width is used for both axes, so the circle is centred only when the view is
        // square.
        canvas.translate(getMeasuredWidth() / 2, getMeasuredWidth() / 2);
        // Insetting the radius by the stroke width keeps the stroked outline inside the view's
        // bounds.
        int radius = getMeasuredWidth() / 2 - mStrokeWidth;
        RectF oval = new RectF(-radius, -radius, radius, radius);
        // Computed in long arithmetic and then converted to float, so the result is truncated to
        // whole degrees. Example: 2500 of 5000 ms gives 360 * 2500 / 5000 = 180 degrees.
        float sweep = 360L * mRemainingTime / mCountdownTime;
        // A start angle of 270 is twelve o'clock, and a positive sweep runs clockwise. The arc
        // therefore shrinks back toward the top.
        canvas.drawArc(oval, 270, sweep, false, mPaint);
        canvas.restore();
    }

    public void setOnCountingDownListener(CountingDownListener listener) {
        mCountingDownListener = listener;
    }

    public void setCountdownTime(long time) {
        mCountdownTime = time;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The timer is disposed when the view leaves the window, so ticks stop calling the
        // listener after removal.
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
            mTimerDisposable = null;
        }
    }
}
