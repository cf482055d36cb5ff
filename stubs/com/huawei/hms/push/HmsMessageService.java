/*
 * Stand-in for Huawei push (HMS) (not served by any registry): the service HMS hands new tokens
 * and messages to. Nothing is pushed to this machine, so HMS itself never calls it; it binds to
 * nothing.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
