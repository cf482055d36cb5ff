/*
 * Reads the app's version name and version code from PackageManager, using either a caller's
 * Context or the one stored by init. Failures are logged through LogUtil and turned into '' for
 * names and -1 for codes.
 */
package com.lanmera.baseutil.app;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lanmera.baseutil.StringUtil;
import com.lanmera.xlog.LogUtil;

/**
 * 关于包名、版本号的获取<br>
 * 1. 获取版本号
 */
public class PackageUtil {

    private static Context appContext;
    private static String cachedVersionName;


    public static void init(Context context) {
        if (context instanceof Activity) {
            appContext = context.getApplicationContext();
        } else {
            appContext = context;
        }
    }

    /**
     * Uses the context stored by init; before init it returns ''.
     */
    public static String getCachedVersionName() {
        return getAppVersionName(appContext);
    }


    public static String getAppVersionName(Context context) {
        if (context == null) {
            return "";
        }
        return getVersionName(context, context.getPackageName());
    }

    public static String getVersionName(Context context, String packageName) {
        // A cached name counts only if StringUtil sees it as non-empty and not the text 'null'; in
        // that case PackageManager is not queried.
        if (!StringUtil.isEmptyOrNull(cachedVersionName)) {
            return cachedVersionName;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    packageName, PackageManager.GET_SIGNATURES);
            if (info == null) {
                return "";
            }
            return info.versionName;
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
        }
        return "";
    }

    public static int getAppVersionCode(Context context) {
        // context must be non-null here; there is no null guard as in getAppVersionName.
        return getVersionCode(context, context.getPackageName());
    }

    public static int getVersionCode(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    packageName, PackageManager.GET_SIGNATURES);
            if (info == null) {
                return -1;
            }
            return info.versionCode;
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
        }
        return -1;
    }



}
