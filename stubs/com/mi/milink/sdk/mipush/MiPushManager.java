/*
 * Stand-in for the MiLink client SDK (not served by any registry): the SDK's holder of the push
 * registration id and of the listener that gets push messages. Push delivers nothing by itself
 * here (see the push SDK stand-in); what the receiver passes on reaches the listener.
 */
package com.mi.milink.sdk.mipush;

public class MiPushManager {
    private static final MiPushManager INSTANCE = new MiPushManager();

    private volatile MiPushMessageListener messageListener;
    private volatile String regId;

    public static MiPushManager getInstance() {
        return INSTANCE;
    }

    public void setMessageListener(MiPushMessageListener listener) {
        messageListener = listener;
    }

    public MiPushMessageListener getMessageListener() {
        return messageListener;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getRegId() {
        return regId;
    }

    /** Gets the push messages the MiLink receiver passes on. */
    public interface MiPushMessageListener {
        void onReceiveMessage(Object message);
    }
}
