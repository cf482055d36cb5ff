/*
 * Stand-in for the Xiaomi push SDK (not served by any registry): the bridge from Huawei push
 * (HMS). The HMS token is kept on this machine as uploaded (no push server gets it); a pass-
 * through message HMS received goes to the app's PushMessageReceiver. Errors reported are accepted
 * and dropped.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class HWPushHelper {
    private static volatile boolean needConnect;

    private HWPushHelper() {
    }

    public static void reportError(String error, int code) {
    }

    public static void setNeedConnect(boolean need) {
        needConnect = need;
    }

    public static boolean hasNetwork(Context context) {
        return PushTokens.hasNetwork(context);
    }

    public static boolean isHmsTokenSynced(Context context) {
        return PushTokens.get(context, "hms") != null;
    }

    public static void uploadToken(Context context, String token) {
        PushTokens.save(context, "hms", token);
    }

    public static void notifyHmsPassThoughMessageArrived(Context context, String content) {
        MiPushMessage message = new MiPushMessage();
        message.setContent(content);
        message.setPassThrough(1);
        PushTokens.deliver(context, message);
    }
}
