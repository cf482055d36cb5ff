/*
 * Stand-in for the game-centre pay SDK (not served by any registry): the game-centre platform;
 * Init() keeps the app's info.
 */
package com.xiaomi.gamecenter.sdk;

import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public final class MiCommplatform {
    private static volatile MiCommplatform instance;

    private final Context context;
    private final MiAppInfo appInfo;

    private MiCommplatform(Context context, MiAppInfo appInfo) {
        this.context = context.getApplicationContext();
        this.appInfo = appInfo;
    }

    public static void Init(Context context, MiAppInfo appInfo) {
        instance = new MiCommplatform(context, appInfo);
    }

    public static MiCommplatform getInstance() {
        return instance;
    }
}
