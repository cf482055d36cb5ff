/*
 * Stand-in for the MiLink client SDK (not served by any registry): holds the application context
 * and the client's app info, set once by the Application at start.
 */
package com.mi.milink.sdk.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.mi.milink.sdk.data.ClientAppInfo;

public final class Global {
    private static volatile Context sContext;
    private static volatile ClientAppInfo sClientAppInfo;

    private Global() {
    }

    public static void init(Context context, ClientAppInfo info) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sClientAppInfo = info;
    }

    public static Context getContext() {
        return sContext;
    }

    public static Context getApplicationContext() {
        return sContext;
    }

    public static ClientAppInfo getClientAppInfo() {
        return sClientAppInfo;
    }

    public static String getPackageName() {
        return sContext.getPackageName();
    }

    public static ApplicationInfo getApplicationInfo() {
        return sContext.getApplicationInfo();
    }

    public static PackageManager getPackageManager() {
        return sContext.getPackageManager();
    }

    public static Object getSystemService(String name) {
        return sContext.getSystemService(name);
    }
}
