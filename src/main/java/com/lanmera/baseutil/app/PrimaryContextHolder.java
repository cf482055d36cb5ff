/*
 * Holds the application-level Context in a static field; an Activity passed to init is replaced by
 * its application context so it isn't retained.
 */
package com.lanmera.baseutil.app;

import android.app.Activity;
import android.content.Context;

public class PrimaryContextHolder {

    private static Context appContext;

    public static void init(Context appContext) {
        if (appContext instanceof Activity) {
            PrimaryContextHolder.appContext = appContext.getApplicationContext();
        } else {
            PrimaryContextHolder.appContext = appContext;
        }

    }

}
