package com.mi.live.data.account;

import android.text.TextUtils;

/**
 * The pay configuration of the current pack (CurrentPack.init): the app id that orders are placed
 * under, and the app id and secret that sign pay requests.
 */
public class PayConfig {
    private static String appId = "";
    private static String signAppId = "";
    private static String appSecret = "";

    private PayConfig() {
    }

    public static synchronized void setConfig(String appId, String signAppId, String appSecret) {
        PayConfig.appId = TextUtils.isEmpty(appId) ? "" : appId;
        PayConfig.signAppId = TextUtils.isEmpty(signAppId) ? "" : signAppId;
        PayConfig.appSecret = TextUtils.isEmpty(appSecret) ? "" : appSecret;
    }

    public static synchronized String getAppId() {
        return appId;
    }

    public static synchronized String getSignAppId() {
        return signAppId;
    }

    public static synchronized String getAppSecret() {
        return appSecret;
    }
}
