/*
 * Stores the Context given to init in a static field, converting an Activity to its application
 * context first so no Activity stays referenced.
 */
package com.lanmera.baseutil.app;

import android.app.Activity;
import android.content.Context;

public final class SecondaryContextHolder {
    private static Context appContext;

    public static void init(Context appContext) {
        if (appContext instanceof Activity) {
            SecondaryContextHolder.appContext = appContext.getApplicationContext();
        } else {
            SecondaryContextHolder.appContext = appContext;
        }
    }
}
