/*
 * Stand-in for the OPPO (HeyTap) push SDK (not served by any registry): the service OPPO push
 * hands pass-through messages to. Nothing is pushed to this machine, so the SDK itself never calls
 * processMessage; it binds to nothing.
 */
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class DataMessageCallbackService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, DataMessage message) {
    }
}
