/*
 * Stand-in for the game-centre pay SDK (not served by any registry): the cashier's entry; init()
 * keeps the app id and key the cashier's order requests would be signed with.
 */
package com.xiaomi.gamecenter.ucashier;

import android.content.Context;

public final class HyUcashierPay {
    private static volatile HyUcashierPay instance;

    private final Context context;
    private final String appId;
    private final String appKey;

    private HyUcashierPay(Context context, String appId, String appKey) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.appKey = appKey;
    }

    public static void init(Context context, String appId, String appKey) {
        instance = new HyUcashierPay(context, appId, appKey);
    }

    public static HyUcashierPay getInstance() {
        if (instance == null) {
            throw new IllegalStateException("HyUcashierPay is not initialized");
        }
        return instance;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}
