/*
 * Turns each connectivity broadcast into one NetState and posts three event types carrying it, but
 * only when the state differs from the last one seen. getNetState reads the active network from
 * ConnectivityManager on every call and caches nothing. sLastState is the only shared state, and
 * only onReceive uses it, to drop repeats.
 */
package com.evteria.live.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

/**
 * Watches connectivity broadcasts, maps the active network to a {@link NetState} and posts the
 * change on the event bus (NetStateEvent, NetWorkChangeEvent, NetworkChangeEvent).
 */
public class NetworkReceiver extends BroadcastReceiver {
    private static final String TAG = "NetworkReceiver";

    public enum NetState {
        NET_NO,
        NET_2G,
        NET_3G,
        NET_4G,
        NET_WIFI,
        NET_UNKNOWN
    }

    /**
     * Starts null, which getNetState never returns, so the first connectivity broadcast after the
     * process starts always posts. It is static, so every registered instance of this receiver
     * shares it.
     */
    private static volatile NetState sLastState;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored and leave sLastState unchanged.
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        NetState state = getNetState(context);
        // Drops repeats: for example, two Wi-Fi broadcasts in a row post only once.
        if (state == sLastState) {
            return;
        }
        sLastState = state;
        Logger.logWarnTagged(TAG, "net state changed: " + state);
        EventBus.getDefault().post(new EventClass.NetStateEvent(state, null));
        EventBus.getDefault().post(new EventClass.NetWorkChangeEvent(state, null));
        EventBus.getDefault().post(new EventClass.NetworkChangeEvent(state));
    }

    public static NetState getCurrentNetState(Context context) {
        return getNetState(context);
    }

    /**
     * Gives NET_UNKNOWN for a null context or a missing connectivity service. Gives NET_NO when
     * there is no active network or it is not connected. Wi-Fi and Ethernet both report as
     * NET_WIFI, and any type other than those two or mobile gives NET_UNKNOWN.
     */
    public static NetState getNetState(Context context) {
        if (context == null) {
            return NetState.NET_UNKNOWN;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return NetState.NET_UNKNOWN;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetState.NET_NO;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI
                || info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return NetState.NET_WIFI;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetState.NET_UNKNOWN;
        }
        // Mobile subtypes are grouped by radio generation. NR (5G) is reported as NET_4G, and any
        // subtype not listed, including unknown ones, gives NET_UNKNOWN.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetState.NET_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetState.NET_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetState.NET_4G;
            default:
                return NetState.NET_UNKNOWN;
        }
    }
}
