/*
 * Stand-in for the Xiaomi push SDK (not served by any registry): the bridge from vivo push. The
 * vivo registration id is kept on this machine as uploaded (no push server gets it); a clicked
 * vivo notification goes to the app's PushMessageReceiver with its parameters as the message's
 * extras.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class FTOSPushHelper {
    private static volatile boolean needRegister;

    private FTOSPushHelper() {
    }

    public static boolean hasNetwork(Context context) {
        return PushTokens.hasNetwork(context);
    }

    public static void setNeedRegister(boolean need) {
        needRegister = need;
    }

    public static void uploadToken(Context context, String token) {
        PushTokens.save(context, "vivo", token);
    }

    public static void notifyFTOSNotificationClicked(Context context, Map<String, String> params) {
        MiPushMessage message = new MiPushMessage();
        message.setPassThrough(0);
        message.setNotified(true);
        message.setExtra(params == null ? new HashMap<>() : new HashMap<>(params));
        PushTokens.deliver(context, message);
    }
}
