/*
 * Stand-in for the MiLink client SDK (not served by any registry): device facts. The device id is
 * derived from this device's ANDROID_ID (hashed), so it stays the same for one device.
 */
package com.mi.milink.sdk.base.os.info;

import android.provider.Settings;

import com.mi.milink.sdk.base.Global;

import java.security.MessageDigest;

public class DeviceDash {
    private static final DeviceDash INSTANCE = new DeviceDash();
    private volatile String deviceId;

    public static DeviceDash getInstance() {
        return INSTANCE;
    }

    public String getMIUIDeviceId() {
        if (deviceId == null) {
            String androidId = null;
            if (Global.getContext() != null) {
                androidId = Settings.Secure.getString(Global.getContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
            deviceId = hash(androidId == null ? "" : androidId);
        }
        return deviceId;
    }

    public String getDeviceInfo() {
        return android.os.Build.MANUFACTURER + ";" + android.os.Build.MODEL + ";" + android.os.Build.VERSION.RELEASE;
    }

    private static String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(s.hashCode());
        }
    }
}
