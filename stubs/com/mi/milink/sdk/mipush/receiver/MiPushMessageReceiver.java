/*
 * Stand-in for the MiLink client SDK (not served by any registry): the SDK's receiver of push
 * callbacks, to which the app's receiver hands each callback. Messages go on to the listener set on
 * MiPushManager; the results of commands (registration) carry nothing the stand-in keeps.
 * The messages are the push SDK's MiPushMessage and MiPushCommandMessage; they are taken as
 * Object so that this file does not depend on the push SDK's stand-in.
 */
package com.mi.milink.sdk.mipush.receiver;

import android.content.Context;

import com.mi.milink.sdk.mipush.MiPushManager;

public class MiPushMessageReceiver {

    public void onReceivePassThroughMessage(Context context, Object message) {
        deliver(message);
    }

    public void onNotificationMessageClicked(Context context, Object message) {
        deliver(message);
    }

    public void onNotificationMessageArrived(Context context, Object message) {
        deliver(message);
    }

    public void onReceiveMessage(Context context, Object message) {
        deliver(message);
    }

    public void onReceiveRegisterResult(Context context, Object message) {
    }

    public void onCommandResult(Context context, Object message) {
    }

    private void deliver(Object message) {
        MiPushManager.MiPushMessageListener listener = MiPushManager.getInstance().getMessageListener();
        if (listener != null && message != null) {
            listener.onReceiveMessage(message);
        }
    }
}
