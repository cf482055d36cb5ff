/*
 * Collects device identifiers and ROM details. getDeviceId2 derives one hashed, persisted id from
 * a fallback chain. getImei reads the telephony id, or, when the phone-state permission is
 * missing, starts an asynchronous request whose callbacks fill the static deviceId later. isRom
 * probes system properties once through getSystemProperty and caches the result in instance
 * fields. The statics deviceId and deviceIdRequest are shared with DeviceIdPermissionConsumer.
 */
package com.common.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.permission.rxpermission.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class DeviceUtils {


    /**
     * Shared with DeviceIdPermissionConsumer: null means never resolved, and "N/A" means
     * unavailable or denied.
     */
    static String deviceId;
    /**
     * Handle of the permission request; while it is non-null and not disposed a request is in
     * flight, so getImei starts no second one.
     */
    static Disposable deviceIdRequest;
    /**
     * romName and romVersion are filled together on the first isRom call and reused afterwards.
     */
    private String romName;
    private String romVersion;
    private String uniqueId;

    DeviceUtils() {}

    /**
     * Returns the stored id when present, so only the first successful call runs the fallback
     * chain and the hash.
     */
    public static String getDeviceId2() {
        String res;
        if (!TextUtils.isEmpty(res = PreferenceUtils.getString(ServiceLocator.getApplication(), "key_final_device_id", ""))) {
            return res;
        }

        // Fallback order is the unique id, then the hardware serial, then the Android ID.
        res = ServiceLocator.getDeviceInfo().getUniqueId();
        if(TextUtils.isEmpty(res)){
            String serial = "";
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                serial = Build.SERIAL;
            } else {
                // getSerial can throw on newer platforms, for example without the needed
                // permission; the catch leaves serial empty so the Android ID is used.
                try {
                    serial = Build.getSerial();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (TextUtils.isEmpty(serial) || "unknown".equals(serial)) {
                serial = ServiceLocator.getDeviceInfo().getAndroidId();

            }
            res = serial;
        }

        Logger.logWarnTagged("statisticWorker", "final deviceId: " + res);
        // An empty result is returned as "" without being stored, so the next call runs the chain
        // again.
        if (!TextUtils.isEmpty(res)) {
            // The hash, not the raw id, is what gets stored and returned.
            res = ServiceLocator.getScreenUtils().hash(res);
            PreferenceUtils.putString("key_final_device_id", res);
            return res;
        }

        return "";
    }


    /**
     * A screen whose shorter side is at least 600dp.
     */
    public boolean isTablet() {
        return ServiceLocator.getApplication().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * A foldable device: it has a hinge angle sensor.
     */
    public boolean isFoldScreen() {
        return ServiceLocator.getApplication().getPackageManager()
                .hasSystemFeature("android.hardware.sensor.hinge_angle");
    }

    public boolean isVivo() {
        return isRom("VIVO");
    }

    public boolean isOppo() {
        return isRom("OPPO");
    }


    public boolean isRom(String rom) {
        // After the first call only the cached name is compared; equals is case-sensitive, so
        // callers pass upper-case names such as "VIVO".
        if (romName != null) {
            return romName.equals(rom);
        }


        // Properties are probed in a fixed order and the first non-empty one decides; romVersion
        // keeps the value that matched.
        if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.miui.ui.version.name"))) {
            romName = "MIUI";
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.build.version.emui"))) {
            romName = "EMUI";
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.build.version.opporom"))) {
            romName = "OPPO";
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.vivo.os.version"))) {
            romName = "VIVO";
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.smartisan.version"))) {
            romName = "SMARTISAN";
        } else {
            // Falls back to the display build string, matched case-insensitively by upper-casing
            // it; failing that, the upper-cased manufacturer becomes the ROM name and the version
            // is "unknown".
            romVersion = Build.DISPLAY;
            if (romVersion.toUpperCase().contains("FLYME")) {
                romName = "FLYME";
            } else {
                romVersion = "unknown";
                romName = Build.MANUFACTURER.toUpperCase();
            }
        }
        return romName.equals(rom);

    }

    /**
     * 获取手机系统信息
     *
     * @param propName
     * @return String
     */
    public String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            // Runs getprop as a child process and reads only its first output line; returns null
            // when the command cannot be run or read.
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e("DeviceUtils", "Unable to read prop " + propName, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }


    @SuppressLint("MissingPermission")
    public String getImei() {
        // Queries again while the id is missing or "N/A", so a permission granted later is picked
        // up.
        if (deviceId == null || "N/A".equals(deviceId)) {
            if (PermissionUtils.checkReadPhoneState(ServiceLocator.getApplication())) {
                try {
                    TelephonyManager tm =
                            (TelephonyManager) ServiceLocator.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
                    deviceId = tm.getDeviceId();
                } catch (Exception e) {
                    deviceId = "N/A";
                }
            } else {
                // A request starts only when no id has ever been set and none is pending, so after
                // a denial has stored "N/A" no new request is made. The result arrives
                // asynchronously, so this call returns the current value, which is null the first
                // time.
                if (deviceId == null && (deviceIdRequest == null || deviceIdRequest.isDisposed())) {
                    deviceIdRequest =
                            RxPermissions.getInstance(ServiceLocator.getApplication()).requestEach(
                                    Manifest.permission.READ_PHONE_STATE).subscribe(
                                    new DeviceIdPermissionConsumer(this), new PermissionErrorConsumer(this));
                }
            }
        }
        return deviceId;
    }

    public String getUniqueId() {
        // Computed once; a failure caches "" and is not retried.
        if (uniqueId == null) {
            try {
                uniqueId = com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId();
            } catch (Exception e) {
                e.printStackTrace();
                uniqueId = "";
            }
        }

        return uniqueId;
    }

    public String getAndroidId() {
        // Not cached; each call goes to the library.
        return com.blankj.utilcode.util.DeviceUtils.getAndroidID();
    }
}
