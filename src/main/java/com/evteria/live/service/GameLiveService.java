/*
 * Keeps this service in the foreground for as long as it exists. onCreate posts a notification
 * through startForeground, and onDestroy takes it down again. Tapping the notification opens
 * LiveActivity.
 */
package com.evteria.live.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.common.log.Logger;
import com.evteria.live.main.R;
import com.evteria.live.video.LiveActivity;

public class GameLiveService extends Service {
    @Override
    public void onCreate() {
        Logger.logVerboseTagged("GameLiveService","onCreate");
        super.onCreate();
        Notification.Builder mBuilder;
        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26 a notification needs a channel id; this one uses the id normal.
            mBuilder = new Notification.Builder(this,"normal");
        }else {
            mBuilder = new Notification.Builder(this);
        }
        mBuilder.setContentTitle(getString(R.string.game_living));
        mBuilder.setSmallIcon(R.drawable.ic_launcher);
        mBuilder.setAutoCancel(true);
        mBuilder.setDefaults(Notification.DEFAULT_LIGHTS);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, LiveActivity.class), 0);
        mBuilder.setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= 16){
            // Both branches use id 10000; stopForeground(true) in onDestroy removes that
            // notification.
            startForeground(10000,mBuilder.build());
        }else {
            startForeground(10000,mBuilder.getNotification());
        }
    }

    @Override
    public void onDestroy() {
        Logger.logVerboseTagged("GameLiveService","destroy");
        super.onDestroy();
        stopForeground(true);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
