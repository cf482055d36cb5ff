/*
 * Collects device and account identifiers and stores them in the ReportHeader singleton for later
 * reports. reportDeviceInfo reads the IMEI after ImeiUtils conversion, the account uuid, the
 * incremental OS build, a URL-encoded device description, and the app version code and channel,
 * then passes them all to init. The model and the device description are built on first use and
 * cached in static fields, so later calls reuse them.
 */
package com.evteria.live.game.statistics;

import android.os.Build;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ImeiUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.utils.AppVersionUtils;

import java.net.URLEncoder;

public class DeviceInfo {
    private static boolean reported = false;

    private static String model;
    private static String deviceInfo;

    public static void reportDeviceInfo() {
        // The flag is set before any work, so isReported returns true even if a later step throws.
        reported = true;
        String imei = ServiceLocator.getDeviceInfo().getImei();
        String uid = AccountManager2.getInstance().getUuid();
        imei = ImeiUtils.convert(imei);
        String os = Build.VERSION.INCREMENTAL;
        // If encoding throws, ua stays null and ReportHeader.appendTo then leaves out the ua key.
        String ua = null;
        try {
            ua = URLEncoder.encode(getDeviceInfo(), "UTF-8");
        } catch (Exception e) {
            Logger.logInfoTaggedThrowable("", "", e);
        }
        ReportHeader.getInstance().init(uid, os, ua, "" + AppVersionUtils.getVersionCode(ServiceLocator.getApplication()), AppVersionUtils.getChannel(ServiceLocator.getApplication()), imei);
    }

    public static boolean isReported() {
        return reported;
    }

    /**
     * Tries Build.MODEL first, catching linkage errors, and falls back to the ro.product.model
     * system property when that is empty; if both give nothing, model stays null and the lookup
     * runs again on the next call.
     */
    private static String getModel() {
        if (model == null) {
            try {
                model = Build.MODEL;
            } catch (Exception e) {
                Logger.logWarnTaggedThrowable("", "", e);
            } catch (NoClassDefFoundError e) {
                Logger.logInfoTaggedThrowable("", "", e);
            } catch (NoSuchFieldError e) {
                Logger.logInfoTaggedThrowable("", "", e);
            } catch (NoSuchMethodError e) {
                Logger.logInfoTaggedThrowable("", "", e);
            }
            if (TextUtils.isEmpty(model)) {
                model = ServiceLocator.getDeviceInfo().getSystemProperty("ro.product.model");
            }
        }
        return model;
    }

    /**
     * Joins six values with "|" in a fixed order: manufacturer, model, incremental build, display
     * id, SDK level and device, so the result always has five separators; a null part is
     * concatenated as the text "null".
     */
    private static String getDeviceInfo() {
        if (deviceInfo == null) {
            deviceInfo = ServiceLocator.getDeviceInfo().getSystemProperty("ro.product.manufacturer") + "|" + getModel() + "|" + Build.VERSION.INCREMENTAL + "|" + ServiceLocator.getDeviceInfo().getSystemProperty("ro.build.display.id")
                    + "|" + ServiceLocator.getDeviceInfo().getSystemProperty("ro.build.version.sdk") + "|" + ServiceLocator.getDeviceInfo().getSystemProperty("ro.product.device");
        }
        return deviceInfo;
    }
}
