/*
 * Relays the platform MediaPlayer's buffering-progress callback to a MediaPlayerApi listener,
 * naming the wrapping MediaPlayerImpl as the source instead of the raw MediaPlayer.
 */
package com.mi.live.engine.player;

import android.media.MediaPlayer;

import com.mi.live.engine.media.player.MediaPlayerApi;

class BufferingForwarder implements MediaPlayer.OnBufferingUpdateListener {


    final MediaPlayerImpl owner;

    final MediaPlayerApi.OnBufferingUpdateListener listener;

    BufferingForwarder(MediaPlayerImpl owner, MediaPlayerApi.OnBufferingUpdateListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // A null listener is allowed; the update is then dropped.
        if (listener != null) {
            listener.onBufferingUpdate(owner, percent);
        }
    }
}
