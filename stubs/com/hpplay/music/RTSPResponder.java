/*
 * Stand-in for the hpplay screen-casting receiver SDK (not served by any registry): the responder
 * of an audio cast session (RTSP). The player's playback broadcasts come back through
 * RTSPResponder$PlaybackReceiver; the stand-in keeps the latest one for the session.
 */
package com.hpplay.music;

import android.content.Intent;
import android.os.Bundle;

import com.hpplay.happyplay.AppLogger;

public class RTSPResponder {
    private String lastAction;
    private Bundle lastExtras;

    /**
     * Takes a playback broadcast (state changes of the player) for the session.
     */
    public static void handlePlaybackIntent(RTSPResponder responder, Intent intent) {
        if (responder == null || intent == null) {
            return;
        }
        synchronized (responder) {
            responder.lastAction = intent.getAction();
            responder.lastExtras = intent.getExtras();
        }
        AppLogger.debug("RTSPResponder", "playback " + intent.getAction());
    }

    public synchronized String getLastAction() {
        return lastAction;
    }

    public synchronized Bundle getLastExtras() {
        return lastExtras;
    }
}
