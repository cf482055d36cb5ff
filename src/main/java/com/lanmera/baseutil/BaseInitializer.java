/*
 * Normalizes a Context once and hands it to the other static holders and utilities, so they can
 * later work without a caller-supplied context. Call init before using NetworkUtil2's context-free
 * methods or PackageUtil.getCachedVersionName, which otherwise see a null context.
 */
package com.lanmera.baseutil;

import android.app.Activity;
import android.content.Context;

import com.lanmera.baseutil.app.PackageUtil;
import com.lanmera.baseutil.app.PrimaryContextHolder;
import com.lanmera.baseutil.app.SecondaryContextHolder;

public class BaseInitializer {
    private static Context appContext;
    private static boolean isDebug;

    /**
     * @param appContext  app context
     * @param isDebugMode {@code true} for debug
     */
    public static void init(Context appContext, boolean isDebugMode) {
        if (appContext instanceof Activity) {
            BaseInitializer.appContext = appContext.getApplicationContext();
        } else {
            BaseInitializer.appContext = appContext;
        }
        BaseInitializer.isDebug = isDebugMode;
        // Each downstream init gets the already-normalized context, so none of them receives an
        // Activity.
        SecondaryContextHolder.init(BaseInitializer.appContext);
        PackageUtil.init(BaseInitializer.appContext);
        PrimaryContextHolder.init(BaseInitializer.appContext);

        DeviceInfo.init(BaseInitializer.appContext);
        NetworkUtil2.init(BaseInitializer.appContext);
        AppContextHolder.init(BaseInitializer.appContext);
    }

}
