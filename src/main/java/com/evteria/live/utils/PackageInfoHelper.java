/*
 * Looks up an installed app's label and icon through the PackageManager and returns them together
 * as an AppInfo2, or null when the package is not installed.
 */
package com.evteria.live.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class PackageInfoHelper {

    /**
     * Holder for the label and icon; its fields are public and can be changed after construction.
     */
    public static class AppInfo2 {
        public Drawable icon;
        public String label;

        public AppInfo2(String label, Drawable icon) {
            this.icon = icon;
            this.label = label;
        }
    }

    /**
     * Uses the application context's PackageManager with no flags; a NameNotFoundException leaves
     * applicationInfo null, so the method returns null instead of throwing.
     */
    public static AppInfo2 getAppInfo(Context c, String packageName) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = c.getApplicationContext()
                    .getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        final AppInfo2 app;
        if (packageManager != null && applicationInfo != null) {
            String pname = (String) packageManager.getApplicationLabel(applicationInfo);
            Drawable d = packageManager.getApplicationIcon(applicationInfo);
            app = new AppInfo2(pname, d);
        } else {
            app = null;
        }

        return app;
    }
}
