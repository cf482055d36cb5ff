/*
 * Stand-in for the hpplay screen-casting receiver SDK (not served by any registry): the thread
 * that starts the music player for a cast. The player's playback broadcasts come back through
 * LaunchThread$PlaybackReceiver; the stand-in keeps the latest one.
 */
package com.hpplay.music;

import android.content.Intent;
import android.os.Bundle;

import com.hpplay.happyplay.AppLogger;

public class LaunchThread extends Thread {
    private String lastAction;
    private Bundle lastExtras;

    /**
     * Takes a playback broadcast (state changes of the player) for the thread.
     */
    public static void handlePlaybackIntent(LaunchThread thread, Intent intent) {
        if (thread == null || intent == null) {
            return;
        }
        synchronized (thread) {
            thread.lastAction = intent.getAction();
            thread.lastExtras = intent.getExtras();
        }
        AppLogger.debug("LaunchThread", "playback " + intent.getAction());
    }

    public synchronized String getLastAction() {
        return lastAction;
    }

    public synchronized Bundle getLastExtras() {
        return lastExtras;
    }
}
