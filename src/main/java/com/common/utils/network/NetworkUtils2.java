/*
 * Answers connectivity questions by asking the system ConnectivityManager for the active network
 * through one private helper, and resolves host names separately through InetAddress. The helper
 * turns a null context, a missing service or a thrown exception into null, and each state check
 * reads null as false. hasNetwork, isConnected and isNetworkUsable only forward to the two basic
 * checks, so they give the same answers. lookup shares no state with the network checks and does
 * not look at connectivity first.
 */
package com.common.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.common.log.Logger;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Network state from the ConnectivityManager, and host lookups.
 */
public class NetworkUtils2 {
    private static final String TAG = "NetworkUtils2";

    /**
     * Returns null rather than throwing, so each caller needs only a null check. The service is
     * taken from the application context.
     */
    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        // Any exception from the query is logged and then reported as no active network.
        try {
            return manager.getActiveNetworkInfo();
        } catch (Exception e) {
            Logger.logThrowable(TAG, e);
            return null;
        }
    }

    /**
     * Whether a network is connected (or connecting).
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * Stricter than isNetworkAvailable: a network that is still connecting gives false here.
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean hasNetwork(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isNetworkUsable(Context context) {
        return isNetworkConnected(context);
    }

    /**
     * Whether the active network is Wi-Fi.
     */
    public static boolean isWifi(Context context) {
        // Checks only the type, so an active Wi-Fi network that is still connecting gives true.
        // isWifiConnected also requires isConnected.
        NetworkInfo info = activeNetwork(context);
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Resolves the host to its addresses; empty when it cannot be resolved. Blocks: call off the
     * main thread.
     */
    public static List<String> lookup(String host) {
        List<String> result = new ArrayList<>();
        // Null or empty input returns an empty list without attempting a lookup.
        if (host == null || host.isEmpty()) {
            return result;
        }
        // If the lookup fails, the warning is logged and the returned list stays empty.
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                result.add(address.getHostAddress());
            }
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "lookup " + host + " failed: " + e);
        }
        return result;
    }
}
