/*
 * Stand-in for the hpplay screen-casting receiver SDK (not served by any registry): the cast
 * launcher screen's handler. 6 ticks every second while the screen is shown; 5 comes every
 * interval seconds and starts the next interval.
 */
package com.hpplay.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.hpplay.happyplay.AppLogger;

class LauncherHandler extends Handler {
    private final Launcher launcher;

    LauncherHandler(Launcher launcher) {
        super(Looper.getMainLooper());
        this.launcher = launcher;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!launcher.state.launcherResumed) {
            return;
        }
        switch (msg.what) {
            case 5:
                AppLogger.debug("Launcher", "interval " + launcher.pendingInterval);
                launcher.pendingInterval = launcher.interval;
                sendEmptyMessageDelayed(5, 1000L * launcher.interval);
                break;
            case 6:
                sendEmptyMessageDelayed(6, 1000L);
                break;
            default:
                break;
        }
    }
}
