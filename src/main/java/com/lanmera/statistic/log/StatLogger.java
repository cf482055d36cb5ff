/*
 * Static logging helpers for the statistics module that pass messages to android.util.Log only
 * while debugEnabled is set. When stackTraceEnabled is also set, each message is prefixed with the
 * current thread name and the caller's class, method and line number.
 */
package com.lanmera.statistic.log;

import android.util.Log;

/**
 * 统计模块的log,开关由debugEnabled控制.
 */
public class StatLogger {

    private static int level = 1;
    private static boolean debugEnabled;
    private static boolean stackTraceEnabled;

    public static void debug(String tag, String message) {
        if (debugEnabled) {
            Log.d(tag, formatMessage(message));
        }
    }

    public static void error(String tag, String message) {
        if (debugEnabled) {
            Log.e(tag, formatMessage(message));
        }
    }

    public static void info(String tag, String message) {
        if (debugEnabled) {
            Log.i(tag, formatMessage(message));
        }
    }

    private static String formatMessage(String msg) {
        // A null message is logged as an empty string rather than passed on as null.
        if (msg == null)
            msg = "";

        if (!stackTraceEnabled) {
            return msg;
        }

        // Frame 0 is formatMessage and frame 1 is the public debug, error or info wrapper, so
        // index 2 is the code that called the logger.
        StackTraceElement caller = new Throwable().fillInStackTrace().getStackTrace()[2];
        String thName = "Thread:" + Thread.currentThread().getName() + ",";
        String caller_str =
            caller.getClassName() + ":" + caller.getMethodName() + ":" + caller.getLineNumber();
        String head = "{" + thName + caller_str + "} - ";
        return head + msg;
    }

}
