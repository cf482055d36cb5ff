package com.common.utils;

import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * State kept for crash reports: how often and when the system asked the app to trim memory, and the
 * activity stack.
 */
public class DebugUtil {
    private static int trimMemoryCount;
    private static long lastTrimMemoryTime;

    public static synchronized void recordTrimMemory() {
        trimMemoryCount++;
        lastTrimMemoryTime = System.currentTimeMillis();
    }

    public static synchronized void reset() {
        trimMemoryCount = 0;
        lastTrimMemoryTime = 0;
    }

    public static synchronized String dumpState() {
        StringBuilder sb = new StringBuilder();
        sb.append("trimMemory count=").append(trimMemoryCount);
        if (lastTrimMemoryTime > 0) {
            sb.append(" last=").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(lastTrimMemoryTime)));
        }
        sb.append('\n').append(dumpActivityStack());
        return sb.toString();
    }

    /**
     * One line per live activity, oldest first.
     */
    public static String dumpActivityStack() {
        StringBuilder sb = new StringBuilder("activity stack:");
        for (Activity a : ServiceLocator.getSharedPrefs().getActivities()) {
            sb.append('\n').append(a.getClass().getName());
            if (a.isFinishing()) {
                sb.append(" (finishing)");
            }
        }
        return sb.toString();
    }
}
