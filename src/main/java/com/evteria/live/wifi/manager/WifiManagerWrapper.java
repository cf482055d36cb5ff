package com.evteria.live.wifi.manager;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Reads the Wi-Fi network the device is connected to: its SSID and BSSID, as the system reports
 * them at the time of the call.
 */
public class WifiManagerWrapper {
    private final WifiManager wifiManager;

    public WifiManagerWrapper(Context context) {
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private WifiInfo info() {
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }

    /**
     * The SSID without the quotes the system puts around it; empty when not on Wi-Fi.
     */
    public String getSsid() {
        WifiInfo info = info();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null) {
            return "";
        }
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * The BSSID as the system gives it (lower case, colon separated); empty when not on Wi-Fi.
     */
    public String getBssid() {
        WifiInfo info = info();
        String bssid = info == null ? null : info.getBSSID();
        return bssid == null ? "" : bssid;
    }

    /**
     * The same BSSID in the other common spelling (upper case, dash separated), for comparing with
     * values written that way.
     */
    public String getBssidAlt() {
        return getBssid().toUpperCase().replace(':', '-');
    }
}
