package com.evteria.live.utils;

import android.content.Context;
import android.os.Build;

import com.common.log.Logger;

/**
 * Decides at startup whether the app can run on this device: it stops when the system is older
 * than the lowest version the app is built for.
 */
public class StartupChecker {
    private static final String TAG = "StartupChecker";

    public static boolean shouldExit(Context context) {
        int minSdk = context.getApplicationInfo().minSdkVersion;
        if (Build.VERSION.SDK_INT < minSdk) {
            Logger.logWarnTagged(TAG, "system " + Build.VERSION.SDK_INT + " below " + minSdk);
            return true;
        }
        return false;
    }
}
