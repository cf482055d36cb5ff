/*
 * Reads version facts for logs and reports. The version name and code come from the package
 * manager, each with a default when the package info cannot be read. The channel comes from the
 * build configuration, and the SDK levels from the running system and the application's manifest
 * info.
 */
package com.evteria.live.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.common.utils.BuildConfigInfo;

/**
 * The app's version name and code from the package manager, its release channel, and the system
 * and target SDK levels.
 */
public class AppVersionUtils {

    private static PackageInfo packageInfo(Context context) {
        try {
            // The flags are 0, so only the basic package fields are filled in.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Callers turn this null into "" or 0 instead of throwing.
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // Both a missing package info and a package with no version name give "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static String getChannel(Context context) {
        // The context plays no part; the channel is fixed at build time.
        return BuildConfigInfo.getReleaseChannel();
    }

    public static String getChannelName(Context context) {
        return getChannel(context);
    }

    /**
     * Version name, code and channel in one line, for logs and QA.
     */
    public static String getBuildInfo(Context context) {
        // Example: version 1.2.0, code 120 and channel beta give "1.2.0(120)-beta".
        return getVersionName(context) + "(" + getVersionCode(context) + ")-" + getChannel(context);
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static int getTargetSdkVersion() {
        // Read from the application object rather than from a passed context, so it needs the
        // ServiceLocator application to be set.
        return com.common.utils.ServiceLocator.getApplication().getApplicationInfo().targetSdkVersion;
    }
}
