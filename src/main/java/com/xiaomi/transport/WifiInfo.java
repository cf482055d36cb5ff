/*
 * Package-private holder for a Wi-Fi network's BSSID and SSID strings.
 */
package com.xiaomi.transport;

class WifiInfo {
    public String BSSID;
    public String SSID;

    String getBssid() {
        return BSSID;
    }

    String getSsid() {
        return SSID;
    }
}
