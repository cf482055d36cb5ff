/*
 * Keeps one process-wide Context, swapping an Activity for its application context so the static
 * field never holds an Activity.
 */
package com.lanmera.baseutil;

import android.app.Activity;
import android.content.Context;

public class AppContextHolder {

    private static Context appContext;

    public static void init(Context appContext) {
        if (appContext instanceof Activity) {
            AppContextHolder.appContext = appContext.getApplicationContext();
        } else {
            AppContextHolder.appContext = appContext;
        }

    }

}
