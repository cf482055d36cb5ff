/*
 * Part of the Xiaomi push SDK stand-in (see HWPushHelper, FTOSPushHelper, COSPushHelper): the
 * tokens of the vendor push channels, kept on this machine in the app's shared preferences, and
 * delivery of what a vendor channel received to the app's PushMessageReceiver (a broadcast of
 * action RECEIVE_MESSAGE to the app's own package). The tokens go to no push server.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

final class PushTokens {
    static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    private static final String PREFS = "mipush_stand_in";

    private PushTokens() {
    }

    static void save(Context context, String channel, String token) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("token_" + channel, token).apply();
    }

    static String get(Context context, String channel) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString("token_" + channel, null);
    }

    static boolean hasNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    static void deliver(Context context, MiPushMessage message) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.KEY_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}
