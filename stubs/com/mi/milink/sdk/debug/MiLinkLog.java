/*
 * Stand-in for the MiLink client SDK (not served by any registry): the SDK's log levels, as a bit
 * mask (1 verbose, 2 debug, 4 info, 8 warn, 16 error, 32 assert), for logcat and for the log file.
 */
package com.mi.milink.sdk.debug;

import android.util.Log;

public final class MiLinkLog {
    public static final int VERBOSE = 1;
    public static final int DEBUG = 2;
    public static final int INFO = 4;
    public static final int WARN = 8;
    public static final int ERROR = 16;
    public static final int ASSERT = 32;

    private static volatile int sLogcatTraceLevel = 63;
    private static volatile int sFileTraceLevel = 63;

    private MiLinkLog() {
    }

    public static void setLogcatTraceLevel(int levelMask) {
        sLogcatTraceLevel = levelMask;
    }

    public static void setFileTraceLevel(int levelMask) {
        sFileTraceLevel = levelMask;
    }

    public static int getLogcatTraceLevel() {
        return sLogcatTraceLevel;
    }

    public static int getFileTraceLevel() {
        return sFileTraceLevel;
    }

    public static void v(String tag, String msg) {
        if ((sLogcatTraceLevel & VERBOSE) != 0) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if ((sLogcatTraceLevel & DEBUG) != 0) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if ((sLogcatTraceLevel & INFO) != 0) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if ((sLogcatTraceLevel & WARN) != 0) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if ((sLogcatTraceLevel & ERROR) != 0) {
            Log.e(tag, msg);
        }
    }
}
