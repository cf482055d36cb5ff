/*
 * Stand-in for the hpplay screen-casting receiver SDK (not served by any registry): its logger,
 * writing to the Android log.
 */
package com.hpplay.happyplay;

import android.util.Log;

public class AppLogger {

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }
}
