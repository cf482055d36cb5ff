/*
 * Classifies the device's current network connection through ConnectivityManager. Each query takes
 * an optional Context and falls back to the one stored by init, returning a no-network result when
 * both are null. getNetworkType folds the active NetworkInfo into codes 0 to 6, getNetworkTypeName
 * turns those codes into labels, and getNetworkTypeCode and isNetworkAvailable work from the raw
 * ConnectivityManager type instead.
 */
package com.lanmera.baseutil;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 关于网络工具类：<br>
 * 1. 检测网络状态
 */
public class NetworkUtil2 {

    private static Context appContext;

    public static void init(Context appContext) {
        if (appContext instanceof Activity) {
            NetworkUtil2.appContext = appContext.getApplicationContext();
        } else {
            NetworkUtil2.appContext = appContext;
        }
    }

    /**
     * Returns the active NetworkInfo, or null when no context is available, the connectivity
     * service is missing, or no network is active.
     */
    public static NetworkInfo getNetworkInfo(Context context) {
        if (context == null) {
            context = appContext;
        }

        if (context == null) {
            return null;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return null;
        }

        return connectivityManager.getActiveNetworkInfo();
    }

    /**
     * Maps codes from getNetworkType to labels; for example an LTE connection yields code 3 and so
     * '4g', while metered Wi-Fi yields 6, 'Hotspot'.
     */
    public static String getNetworkTypeName(Context context) {
        int type = getNetworkType(context);
        if (type == 1) {
            return "2g";
        } else if (type == 2) {
            return "3g";
        } else if (type == 3) {
            return "4g";
        } else if (type == 4) {
            return "mobile";
        } else if (type == 0) {
            return "wifi";
        } else if (type == 5) {
            return "none";
        } else if (type == 6) {
            return "Hotspot";
        } else {
            return "other";
        }
    }

    /**
     * Depends on init having run; with no stored context getNetworkInfo returns null, the code is
     * 5 and the result is 'none'.
     */
    public static String getCurrentNetworkName() {
        return getNetworkTypeName(appContext);
    }

    /**
     * 网络类型: 0 wifi, 1 2g, 2 3g, 3 4g, 4 其他移动网络, 5 无网络, 6 热点
     */
    public static int getNetworkType(Context context) {
        NetworkInfo ni = getNetworkInfo(context);
        // A disconnected active network is treated the same as having no network at all.
        if (ni == null || !ni.isConnected()) {
            return 5;
        }

        if (ni.getType() == ConnectivityManager.TYPE_WIFI || ni.getType() == ConnectivityManager.TYPE_ETHERNET
                || ni.getType() == ConnectivityManager.TYPE_WIMAX) {
            // Reaching this point means getNetworkInfo found a non-null context, so after this
            // fallback context cannot be null.
            if (context == null) {
                context = appContext;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            // Wi-Fi, Ethernet and WiMAX are split by metering: a metered connection gives 6
            // (labelled 'Hotspot'), an unmetered one gives 0.
            if (connectivityManager.isActiveNetworkMetered()) {
                return 6;
            } else {
                return 0;
            }
        } else if (ni.getType() == ConnectivityManager.TYPE_MOBILE) {
            switch (ni.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return 1;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0: // = 5; EVDO revision 0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A: // = 6; EVDO revision A
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B: // = 12; EVDO revision B
                case TelephonyManager.NETWORK_TYPE_EHRPD:  // = 14; EHRPD
                case TelephonyManager.NETWORK_TYPE_HSPAP: // = 15; HSPAP
                    return 2;
                case TelephonyManager.NETWORK_TYPE_LTE:    // = 13;

                    return 3;
                default:
                    // Subtypes not listed above are matched by name: TD-SCDMA, WCDMA and CDMA2000
                    // count as 3g (2), anything else as generic mobile (4).
                    String subTypeName = ni.getSubtypeName();
                    if (subTypeName.equalsIgnoreCase("TD-SCDMA")
                            || subTypeName.equalsIgnoreCase("WCDMA")
                            || subTypeName.equalsIgnoreCase("CDMA2000")) {
                        return 2;
                    } else {
                        return 4;
                    }
            }
        }

        // Connected networks that are neither Wi-Fi-like nor mobile, such as Bluetooth, are
        // reported as 5, the no-network code.
        return 5;
    }

    /**
     * True whenever an active NetworkInfo exists; unlike getNetworkType this does not check
     * isConnected.
     */
    public static boolean isNetworkAvailable(Context context) {
        return getNetworkTypeCode(context) != -1;
    }

    /**
     * @return ConnectivityManager 的网络类型, 无网络时为 -1
     */
    public static int getNetworkTypeCode(Context context) {
        if (context == null) {
            context = appContext;
        }

        if (context == null) {
            return -1;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return -1;
        }

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return -1;
        } else {
            // Returns the ConnectivityManager type constant such as TYPE_WIFI, not the 0 to 6 code
            // of getNetworkType.
            return networkInfo.getType();
        }

    }


}
