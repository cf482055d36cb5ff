package com.mi.live.data.account;

import android.app.Activity;

import com.common.log.Logger;

/**
 * The app's registration with the outside pay and passport services: its app id and key, and the
 * passport's one-time auth code. This build is registered with none of them (id 0, empty key), and
 * no passport client is linked, so no auth code can be had: callers then see a cancelled sign-in
 * and the user signs in by phone or password through the server.
 */
public class NorlaTixConfig {
    private static final String TAG = "NorlaTixConfig";

    public static final long APP_ID = 0L;
    public static final String APP_KEY = "";

    public static final long appId = APP_ID;
    public static final String appKey = APP_KEY;

    private NorlaTixConfig() {
    }

    /**
     * The passport's auth code for a sign-in started from activity; null when there is none.
     */
    public static String getAuthCode(Activity activity) {
        Logger.logWarnTagged(TAG, "getAuthCode: no passport client in this build");
        return null;
    }

    public static String fetchCode(Activity activity) {
        return getAuthCode(activity);
    }
}
