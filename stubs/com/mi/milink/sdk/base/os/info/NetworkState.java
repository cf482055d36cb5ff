/*
 * Stand-in for the MiLink client SDK (not served by any registry): one reading of the network
 * (connected or not, and of which type).
 */
package com.mi.milink.sdk.base.os.info;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkState {
    private final boolean connected;
    private final NetworkType type;
    private final String apnName;

    NetworkState(NetworkInfo info) {
        connected = info != null && info.isConnected();
        if (info == null || !connected) {
            type = NetworkType.NONE;
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            type = NetworkType.WIFI;
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            type = NetworkType.MOBILE;
        } else if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            type = NetworkType.ETHERNET;
        } else {
            type = NetworkType.OTHERS;
        }
        apnName = info == null ? null : info.getExtraInfo();
    }

    public boolean isConnected() {
        return connected;
    }

    public NetworkType getType() {
        return type;
    }

    public String getApnName() {
        return apnName;
    }

    @Override
    public String toString() {
        return "NetworkState[connected=" + connected + ", type=" + type + "]";
    }
}
