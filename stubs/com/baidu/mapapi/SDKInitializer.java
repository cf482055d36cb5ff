/*
 * Stand-in for the Baidu map SDK (not served by any registry): initializes the SDK with the
 * application context.
 */
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private static volatile Context context;

    private SDKInitializer() {
    }

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }
}
