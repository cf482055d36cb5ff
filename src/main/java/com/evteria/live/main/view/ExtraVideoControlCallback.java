/*
 * Player operations an implementer supplies: seek in milliseconds, mute, volume, play, pause,
 * stop.
 */
package com.evteria.live.main.view;

public interface ExtraVideoControlCallback {
    void seekTo(long ms);

    void setMuted(boolean mute);

    void setVolume(int volume);

    void onPlay();

    void onPause();

    void onStop();

}
