package com.evteria.live.app;

import android.app.Application;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;

/**
 * Runs when the application terminates: closes the connection to the server.
 */
public class AppTerminateHandler {
    private static final String TAG = "AppTerminateHandler";

    public static void onTerminate(Application application) {
        Logger.logVerboseTagged(TAG, "onTerminate");
        PacketSender.getInstance().disconnect();
    }
}
