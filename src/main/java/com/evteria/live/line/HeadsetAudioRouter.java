package com.evteria.live.line;

import android.content.Context;
import android.media.AudioManager;

import com.common.log.MyLog;

/**
 * Routes the audio of a mic link: while a link runs, sound goes to the wired or Bluetooth headset
 * when one is plugged in, else to the loudspeaker; when the link ends the normal mode is restored.
 */
public class HeadsetAudioRouter {
    private static final String TAG = "HeadsetAudioRouter";

    private final AudioManager audioManager;
    private boolean headsetPlugged;
    private boolean linking;
    private boolean remoteMusicPlaying;

    public HeadsetAudioRouter(Context context) {
        audioManager = context == null ? null : (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void setHeadsetPlugged(boolean plugged) {
        headsetPlugged = plugged;
        applyRoute();
    }

    public void onHeadsetChanged(boolean plugged) {
        setHeadsetPlugged(plugged);
    }

    public void onLinkStart() {
        linking = true;
        remoteMusicPlaying = false;
        applyRoute();
    }

    public void start() {
        onLinkStart();
    }

    public void onLinkEnd() {
        linking = false;
        remoteMusicPlaying = false;
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }

    public void stop() {
        onLinkEnd();
    }

    /** The peer started music: its sound is played out loud unless a headset is plugged in. */
    public void onRemoteStartMusic() {
        MyLog.v(TAG, "onRemoteStartMusic headsetPlugged=" + headsetPlugged);
        remoteMusicPlaying = true;
        applyRoute();
    }

    /**
     * Local music is about to start. True when it can play without being picked up by the mic
     * of the link: no link is running, or a headset is plugged in.
     */
    public boolean onLocalStartMusic() {
        return !linking || headsetPlugged;
    }

    public boolean isRemoteMusicPlaying() {
        return remoteMusicPlaying;
    }

    private void applyRoute() {
        if (audioManager == null || !linking) {
            return;
        }
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(!headsetPlugged);
        MyLog.v(TAG, "applyRoute speaker=" + !headsetPlugged);
    }
}
