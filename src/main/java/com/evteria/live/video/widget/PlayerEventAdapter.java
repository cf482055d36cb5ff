package com.evteria.live.video.widget;

import android.os.Message;

/**
 * Empty player callbacks; a screen overrides the events it cares about. The player's events
 * arrive through {@link PlayerEventListener}: an error code in onPlayerState, an info message
 * (buffering 701/702, reload 50001, rotation 10001) in onPlayerMessage and the buffered percent in
 * onPlayerProgress. Where a screen names an event differently, the name the player calls passes it
 * on to the other one.
 */
public class PlayerEventAdapter implements PlayerEventListener {
    /** Info: the video's rotation changed; arg1 holds the degrees. */
    public static final int MEDIA_INFO_VIDEO_ROTATION_CHANGED = 10001;

    // ---------------------------------------------------------------- PlayerEventListener

    @Override
    public void onPrepared() {
    }

    /**
     * The player failed with this code.
     */
    @Override
    public void onPlayerState(int state) {
        onPlaybackError(state);
    }

    /**
     * Percent of the stream buffered.
     */
    @Override
    public void onPlayerProgress(int progress) {
        onBufferingUpdate(progress);
    }

    /**
     * The stream has to be loaded (again).
     */
    @Override
    public void onError() {
        onLoadStart();
    }

    /**
     * The first frame is on screen.
     */
    @Override
    public void onStart() {
        onPlayStart();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPlayerMessage(Message msg) {
        handleMessage(msg);
    }

    // ---------------------------------------------------------------- events

    public void onLoadStart() {
        onLoad();
    }

    public void onLoad() {
    }

    public void onPlayStart() {
    }

    public void onPlaybackError(int errorCode) {
        onError(errorCode);
    }

    public void onError(int errorCode) {
    }

    public void onBufferingUpdate(int percent) {
    }

    public void onCompletion() {
        onPlayCompletion();
    }

    public void onPlayCompletion() {
    }

    public void onSeekComplete() {
    }

    public void onReleased() {
    }

    /**
     * Every info message; the rotation message goes to onOrientationChanged, the others to
     * onMediaInfo.
     */
    public void handleMessage(Message msg) {
        if (msg.what == MEDIA_INFO_VIDEO_ROTATION_CHANGED) {
            onOrientationChanged(msg.arg1);
        } else {
            onMediaInfo(msg);
        }
    }

    public void onMediaInfo(Message msg) {
        onInfo(msg);
    }

    public void onInfo(Message msg) {
        onInfo(msg.what);
    }

    public void onInfo(int what) {
    }

    public void onOrientationChanged(int degrees) {
        onRotationChanged(degrees);
    }

    public void onRotationChanged(int degrees) {
    }
}
