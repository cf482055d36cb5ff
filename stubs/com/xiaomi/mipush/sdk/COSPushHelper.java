/*
 * Stand-in for the Xiaomi push SDK (not served by any registry): the bridge from OPPO push: a
 * pass-through message OPPO received goes to the app's PushMessageReceiver.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class COSPushHelper {
    private COSPushHelper() {
    }

    public static void onPassThoughMessageCome(Context context, String content) {
        MiPushMessage message = new MiPushMessage();
        message.setContent(content);
        message.setPassThrough(1);
        PushTokens.deliver(context, message);
    }
}
