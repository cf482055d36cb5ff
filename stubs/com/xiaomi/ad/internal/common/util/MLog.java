/*
 * Stand-in for the MIUI ad SDK (not served by any registry): its log, written to android.util.Log.
 */
package com.xiaomi.ad.internal.common.util;

import android.util.Log;

public final class MLog {
    private MLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
