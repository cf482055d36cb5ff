package com.evteria.live.game.widget;

import android.os.Handler;
import android.os.SystemClock;

/**
 * Countdown driven by a Handler on the creating thread; reusable through setDuration between
 * cancel and start.
 */
public abstract class CountdownTimer {
    /**
     * Elapsed realtime in millis when the countdown should stop.
     */
    long targetTime;

    /**
     * The interval in millis that the user receives callbacks
     */
    final long tickInterval;
    boolean cancelled = false;
    boolean running = false;
    /**
     * 内部倒计时计算时间
     */
    private long duration;
    /**
     * Value handed to {@link #onFinish(Object)}
     */
    Object finishValue = null;
    private Handler handler = new CountdownHandler(this);

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish(Object)}
     *                          is called.
     * @param countdownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountdownTimer(long millisInFuture, long countdownInterval) {
        duration = millisInFuture;
        tickInterval = countdownInterval;
    }

    //可重复使用,需在cancel和start直接设置
    public void setDuration(long duration) {
        // Any value, including negatives, ends up stored; start() treats a non-positive duration
        // as already finished.
        if (duration <= 0) {
            this.duration = 0;
        }
        this.duration = duration;
    }

    /**
     * Cancel the countdown.
     */
    public final synchronized void cancel() {
        cancelled = true;
        running = false;
        // Only message code 1 is ever posted, so this drops every pending tick.
        handler.removeMessages(1);
    }

    /**
     * Start the countdown. onTick will be called each countdownInterval millis
     * and onFinish will be called when the total millisInFuture has elapsed.
     *
     * @return CountdownTimer object
     */
    public final synchronized CountdownTimer start() {
        cancelled = false;
        // With no time left, onFinish runs synchronously on the caller's thread and running stays
        // false.
        if (duration <= 0) {
            onFinish(finishValue);
            return this;
        }
        running = true;
        // elapsedRealtime is used so wall-clock changes and deep sleep do not shift the deadline.
        targetTime = SystemClock.elapsedRealtime() + duration;
        // The first message is handled right away, so an onTick for the full remaining time comes
        // first.
        handler.sendMessage(handler.obtainMessage(1));
        return this;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Callback fired after the time expires.
     *
     * @param finishValue the timer's finish value.
     */
    public abstract void onFinish(Object finishValue);

    /**
     * Callback fired on regular interval.
     *
     * @param millisLeft The amount of time until finished.
     */
    public abstract void onTick(long millisLeft);
}
