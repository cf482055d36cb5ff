/*
 * Thin wrappers over android.util.Log, one pair per level with and without a Throwable. Each call
 * is gated by a per-level flag and by a check that LEVEL_DEFAULT does not exceed that level's
 * number. With LEVEL_DEFAULT at 1 and every flag true, all checks pass and every call logs.
 * Raising LEVEL_DEFAULT to LEVEL_WARN (4) would fail the checks for debug, verbose and info
 * (levels 1, 2, 3), while warn and error would still pass.
 */
package com.xiaomi.gamecenter.ucashier.b;

import android.util.Log;

/**
 * App Logger
 */
public class Logger {

    //开关配置
    public static final boolean debugEnabled = true;
    public static final boolean verboseEnabled = true;
    public static final boolean infoEnabled = true;
    public static final boolean warnEnabled = true;
    public static final boolean errorEnabled = true;
    public static final boolean traceEnabled = true;
    /**
     * Level numbers rise with severity; only their order relative to LEVEL_DEFAULT matters.
     */
    private static final int LEVEL_DEBUG = 1;
    private static final int LEVEL_VERBOSE = 2;
    private static final int LEVEL_INFO = 3;
    private static final int LEVEL_WARN = 4;
    private static final int LEVEL_ERROR = 5;
    //默认日志等级
    private static final int LEVEL_DEFAULT = LEVEL_DEBUG;

    //Debug
    public static void debug(String tag, String msg) {
        if (LEVEL_DEFAULT <= LEVEL_DEBUG && debugEnabled) {
            // The string concatenation turns a null msg into the text "null" before it reaches
            // Log; every method here does the same.
            Log.d(tag, "" + msg);
        }
    }

    public static void debug(String tag, String msg, Throwable t) {
        if (LEVEL_DEFAULT <= LEVEL_DEBUG && debugEnabled) {
            Log.d(tag, "" + msg, t);
        }
    }

    //Verbose
    public static void verbose(String tag, String msg) {
        if (LEVEL_DEFAULT <= LEVEL_VERBOSE && verboseEnabled) {
            Log.v(tag, "" + msg);
        }
    }

    public static void verbose(String tag, String msg, Throwable t) {
        if (LEVEL_DEFAULT <= LEVEL_VERBOSE && verboseEnabled) {
            Log.v(tag, "" + msg, t);
        }
    }

    //Info
    public static void info(String tag, String msg) {
        if (LEVEL_DEFAULT <= LEVEL_INFO && infoEnabled) {
            Log.i(tag, "" + msg);
        }
    }

    public static void info(String tag, String msg, Throwable t) {
        if (LEVEL_DEFAULT <= LEVEL_INFO && infoEnabled) {
            Log.i(tag, "" + msg, t);
        }
    }

    //Warn
    public static void warn(String tag, String msg) {
        if (LEVEL_DEFAULT <= LEVEL_WARN && warnEnabled) {
            Log.w(tag, "" + msg);
        }
    }

    public static void warn(String tag, String msg, Throwable t) {
        if (LEVEL_DEFAULT <= LEVEL_WARN && warnEnabled) {
            Log.w(tag, "" + msg, t);
        }
    }

    //Error
    public static void error(String tag, String msg) {
        if (LEVEL_DEFAULT <= LEVEL_ERROR && errorEnabled) {
            Log.e(tag, "" + msg);
        }
    }

    public static void error(String tag, String msg, Throwable t) {
        if (LEVEL_DEFAULT <= LEVEL_ERROR && errorEnabled) {
            Log.e(tag, "" + msg, t);
        }
    }

    //Trace
    public static void printThrowable(Throwable t) {
        // Uses the error threshold and traceEnabled, and prints to standard error rather than
        // through Log; a null Throwable is ignored.
        if (LEVEL_DEFAULT <= LEVEL_ERROR && traceEnabled) {
            if (t != null) {
                t.printStackTrace();
            }
        }
    }

    //Default
    public static void logMessage(String msg) {
        // Logs at error level under the fixed tag Logger, so it passes the same checks as error.
        error("Logger", msg);
    }
}
