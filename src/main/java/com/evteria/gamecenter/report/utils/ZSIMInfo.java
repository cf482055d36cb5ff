/*
 * Reads identifiers from the telephony, Wi-Fi and settings services and turns every unavailable
 * value into an empty string instead of null or an exception. getSha1DeviceID hashes the id it
 * finds, and the other methods return the raw system value. Each telephony lookup goes through one
 * helper that asks the given context for the service.
 */
package com.evteria.gamecenter.report.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * Device and SIM facts for report parameters. Each answer is "" when the system does not give it
 * (no permission, no SIM, no radio).
 */
public class ZSIMInfo {

    /**
     * SHA-1 of the device id (the IMEI where it can be read, else the Android id), as 40
     * lower-case hex digits.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSha1DeviceID(Context context) {
        String deviceId = null;
        TelephonyManager tm = telephony(context);
        if (tm != null) {
            try {
                // Without the phone-state permission this throws SecurityException; the id stays
                // null and the Android id is tried next.
                deviceId = tm.getDeviceId();
            } catch (SecurityException e) {
                deviceId = null;
            }
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Returns the empty string only when neither id is available, so an empty value is never
        // hashed.
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(deviceId.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking keeps each byte unsigned so it prints as two hex digits; SHA-1's 20
                // bytes give 40 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // A failure of the digest or the encoding ends the same way as a missing id.
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMSI(Context context) {
        TelephonyManager tm = telephony(context);
        if (tm == null) {
            return "";
        }
        try {
            String imsi = tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (SecurityException e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getMacAddress(Context context) {
        try {
            // Asked through the application context; a null manager, connection info or address
            // gives the empty string.
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            return mac == null ? "" : mac;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * The SIM's operator as MCC+MNC, e.g. "46000".
     */
    public static String getSIMOperator(Context context) {
        TelephonyManager tm = telephony(context);
        String operator = tm == null ? null : tm.getSimOperator();
        return operator == null ? "" : operator;
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
