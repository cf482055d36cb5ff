/*
 * Stand-in for the MiLink client SDK (not served by any registry): the current network state, read
 * from the system's ConnectivityManager.
 */
package com.mi.milink.sdk.base.os.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mi.milink.sdk.base.Global;

public class NetworkDash {

    public static NetworkState getCurrState() {
        NetworkInfo info = null;
        Context context = Global.getContext();
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                info = cm.getActiveNetworkInfo();
            }
        }
        return new NetworkState(info);
    }

    public static boolean isAvailable() {
        return getCurrState().isConnected();
    }

    public static boolean isWifi() {
        return getCurrState().getType() == NetworkType.WIFI;
    }
}
