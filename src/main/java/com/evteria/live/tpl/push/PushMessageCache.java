package com.evteria.live.tpl.push;

import com.xiaomi.mipush.sdk.MiPushMessage;

/**
 * Holds the last push message the user opened, so the scheme it leads to can be tagged as coming
 * from a push.
 */
public class PushMessageCache {
    private static volatile MiPushMessage message;

    public static MiPushMessage getMessage() {
        return message;
    }

    public static void setMessage(MiPushMessage msg) {
        message = msg;
    }
}
