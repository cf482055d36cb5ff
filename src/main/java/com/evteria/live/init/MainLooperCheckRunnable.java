/*
 * Posted to the main thread after a login event. It logs whether it actually runs on the main
 * looper, then starts login initialization through InitManager.initOnLogin.
 */
package com.evteria.live.init;

import android.os.Looper;

import com.common.log.Logger;

class MainLooperCheckRunnable implements Runnable {
    final InitManager initManager;

    MainLooperCheckRunnable(InitManager initManager1) {
        initManager = initManager1;
    }

    @Override
    public void run() {
        Logger.logWarnTagged(InitManager.class.getSimpleName(), "is main looper " + (Looper
                .getMainLooper() == Looper.myLooper()));
        InitManager.initOnLogin();
    }
}
