/*
 * Stand-in for the game-centre pay SDK (not served by any registry): the user agent the cashier's
 * requests carry: the app's package and version and the device's model and Android release.
 */
package com.xiaomi.gamecenter.ucashier.f;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    public static String getUserAgent(Context context) {
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
            // no version
        }
        return context.getPackageName() + "/" + version + " (" + Build.MODEL + "; Android " + Build.VERSION.RELEASE
                + ")";
    }
}
