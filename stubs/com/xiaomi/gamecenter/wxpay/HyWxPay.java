/*
 * Stand-in for the game-centre pay SDK (not served by any registry): the WeChat pay entry; init()
 * keeps the app id and key its order requests would be signed with.
 */
package com.xiaomi.gamecenter.wxpay;

import android.content.Context;

public final class HyWxPay {
    private static volatile HyWxPay instance;

    private final Context context;
    private final String appId;
    private final String appKey;

    private HyWxPay(Context context, String appId, String appKey) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.appKey = appKey;
    }

    public static void init(Context context, String appId, String appKey) {
        instance = new HyWxPay(context, appId, appKey);
    }

    public static HyWxPay getInstance() {
        if (instance == null) {
            throw new IllegalStateException("HyWxPay is not initialized");
        }
        return instance;
    }
}
