package com.lanmera.statistic.util;

import android.os.SystemClock;

/**
 * Times one step of the stat worker thread: start, stop, then the elapsed milliseconds.
 */
public class StatTimer {
    private static long startTime;
    private static long elapsedTime;

    public static void start() {
        startTime = SystemClock.elapsedRealtime();
        elapsedTime = 0;
    }

    public static void stop() {
        elapsedTime = SystemClock.elapsedRealtime() - startTime;
    }

    public static long getElapsedTime() {
        return elapsedTime;
    }
}
