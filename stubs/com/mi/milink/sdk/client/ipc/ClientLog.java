/*
 * Stand-in for the MiLink client SDK (not served by any registry): the client's log, written to
 * the Android log.
 */
package com.mi.milink.sdk.client.ipc;

import android.util.Log;

public final class ClientLog {
    private ClientLog() {
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
