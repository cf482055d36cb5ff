/*
 * Wraps two calls to the system ad service. getMsaVersion asks LandingPageTaskManager for a status
 * value and caches it in a static field. syncPrivacyStatus writes the user's privacy choice for
 * this package to the service's content provider on an io thread.
 */
package com.evteria.live.utils;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.net.Uri;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.miui.msa.api.landingPage.LandingPageTaskManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class AdUtils {
    private static String tag = "ADUtils";
    private static int msaVersion;

    public static int getMsaVersion() {
        // Only a positive result is cached, so a query that returns zero or less, e.g. 0, is
        // repeated on the next call.
        if (msaVersion > 0) {
            return msaVersion;
        }
        LandingPageTaskManager landingPageTaskManager = new LandingPageTaskManager(ServiceLocator.getApplication());
        msaVersion = (landingPageTaskManager.queryStatus());
        Logger.logVerboseTagged(tag, "msa version = " + msaVersion);
        return msaVersion;
    }

    public static void syncPrivacyStatus(boolean userAgree) {
        // The emitter never emits or completes; the Observable only moves the provider update off
        // the caller's thread through subscribeOn.
        Observable.create(emitter -> {
            Uri uri = Uri.parse("content://com.miui.systemAdSolution.adSwitch/adPrivacySwitch");
            ContentValues values = new ContentValues();
            values.put("adPackage", ServiceLocator.getApplication().getPackageName());
            values.put("adPrivacyStatus", userAgree);
            Logger.logInfoTagged(tag, "syncPrivacyStatusToMSA, " + values);
            ContentProviderClient providerClient = null;
            try {
                providerClient = ServiceLocator.getApplication().getContentResolver()
                        .acquireContentProviderClient(uri);
                // If no provider matches the URI, acquireContentProviderClient returns null, the
                // call here throws, and the catch below absorbs it, so no update is made.
                providerClient.update(uri, values, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (providerClient != null) {
                    providerClient.release();
                }
            }
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }
}
