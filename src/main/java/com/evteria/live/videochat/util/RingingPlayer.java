/*
 * Keeps at most one MediaPlayer in a static field, and both methods are synchronized on the class.
 * playRinging stops and releases any earlier player before it builds a new one, so repeated calls
 * never stack rings.
 */
package com.evteria.live.videochat.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import com.common.log.Logger;

/**
 * Plays the phone's ringtone in a loop while a video chat call rings, until stopRinging.
 */
public class RingingPlayer {
    private static final String TAG = "RingingPlayer";

    private static MediaPlayer sPlayer;

    public static synchronized void playRinging(Context context) {
        // An earlier ring is stopped first so its player is released and not leaked.
        stopRinging();
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        // Without a default ringtone, nothing plays and nothing is stored.
        if (uri == null) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(context.getApplicationContext(), uri);
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            player.setLooping(true);
            player.prepare();
            player.start();
            // The player is stored only after start succeeds; a player that fails is released in
            // the catch and never reaches sPlayer.
            sPlayer = player;
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "playRinging failed: " + e);
            player.release();
        }
    }

    public static synchronized void stopRinging() {
        if (sPlayer == null) {
            return;
        }
        try {
            // isPlaying and stop can throw IllegalStateException in a bad player state. It is
            // caught so that release below still runs.
            if (sPlayer.isPlaying()) {
                sPlayer.stop();
            }
        } catch (IllegalStateException e) {
            Logger.logWarnTagged(TAG, "stopRinging: " + e);
        }
        sPlayer.release();
        // Clearing the field makes a second stopRinging a no-op.
        sPlayer = null;
    }
}
