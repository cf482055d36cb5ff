/*
 * Stand-in for Tencent MTA statistics (not served by any registry): page and custom events are
 * accepted and dropped.
 */
package com.tencent.stat;

import android.content.Context;

import java.util.Properties;

public final class StatService {
    private StatService() {
    }

    public static void trackCustomKVEvent(Context context, String event, Properties properties) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onStop(Context context) {
    }
}
