package com.evteria.live.tpl;

import com.common.log.Logger;
import com.evteria.live.tpl.push.PushMessageCache;
import com.mi.milink.sdk.mipush.MiPushManager;
import com.xiaomi.mipush.sdk.MiPushMessage;

/**
 * The listener the push receivers share: it gets every push message the MiLink receiver passes
 * on, logs its topic and content and keeps it (PushMessageCache), so the link it opens is known
 * to come from a push (the receivers act on the messages themselves).
 */
public class TplPushMessageListener implements MiPushManager.MiPushMessageListener {
    private static final String TAG = "TplPushMessageListener";

    public static final TplPushMessageListener INSTANCE = new TplPushMessageListener();

    private TplPushMessageListener() {
    }

    @Override
    public void onReceiveMessage(Object message) {
        if (message instanceof MiPushMessage) {
            MiPushMessage pushMessage = (MiPushMessage) message;
            Logger.logWarnTagged(TAG, "push topic=" + pushMessage.getTopic() + " content=" + pushMessage.getContent());
            PushMessageCache.setMessage(pushMessage);
        } else {
            Logger.logWarnTagged(TAG, "push " + message);
        }
    }
}
