/*
 * Callbacks a player reports through: preparation, state, progress, errors and raw messages must
 * be handled, while start, pause, stop, completion, seek and release default to doing nothing.
 */
package com.evteria.live.video.widget;

import android.os.Message;

/**
 * 播放器事件回调
 */
public interface PlayerEventListener {
    void onPrepared();

    void onPlayerState(int state);

    void onPlayerProgress(int progress);

    void onError();

    default void onStart() {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    void onPlayerMessage(Message msg);

    default void onCompletion() {
    }

    default void onSeekComplete() {
    }

    default void onReleased() {
    }
}
