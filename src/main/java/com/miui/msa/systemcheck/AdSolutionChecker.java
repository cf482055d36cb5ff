/*
 * Chooses the package name to use for the ad solution service. The alternative package is returned
 * only when a reflected build flag reads true and that package is installed; otherwise the fixed
 * default is returned. Both checks swallow exceptions and fall back to false or null, so lookup
 * failures end in the default rather than an error.
 */
package com.miui.msa.systemcheck;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AdSolutionChecker {

    public static String getSolutionPackage(Context context) {
        // The flag is checked first, so the package manager is consulted only when it reads true.
        if (AdSolutionChecker.isInternationalBuild()
                && AdSolutionChecker.isPackageInstalled(context, "")) {
            return "";
        }
        return "com.miui.systemAdSolution";
    }

    private static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = getPackageInfo2(context, packageName, 0);
        // A package counts as installed only if the manager returns info that has application info
        // attached.
        return (packageInfo != null && packageInfo.applicationInfo != null);
    }

    private static PackageInfo getPackageInfo2(Context context, String packageName, int flags) {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getPackageInfo(packageName, flags);
        } catch (Exception e) {
            // do nothing
        }
        return null;
    }

    private static boolean isInternationalBuild() {
        try {
            // The flag is read reflectively as a static field; any lookup failure, such as a
            // missing class or field, lands in the catch and yields false.
            Object bi = Class.forName("").getField("IS_INTERNATIONAL_BUILD").get(null);

            // A null or non-Boolean value also falls through to false.
            if (bi instanceof Boolean) {
                return ((Boolean) bi).booleanValue();
            }

        } catch (Exception e) {
        }

        return false;
    }
}
