/*
 * Reads the BSSID of the current Wi-Fi connection through the system WifiManager.
 */
package com.mi.live.engine.talker;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class WifiUtils {

    /**
     * 获取Wifi连接的Bssid
     */
    public static String getBssid(Context context) {

        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Returns null when the service or its connection info is unavailable; a null BSSID
        // becomes the string "null" through String.valueOf.
        WifiInfo wifiInfo = wm == null ? null : wm.getConnectionInfo();
        return wifiInfo != null ? String.valueOf(wifiInfo.getBSSID()) : null;

    }

}
