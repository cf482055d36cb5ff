/*
 * Relays platform MediaPlayer errors to a MediaPlayerApi listener, with the what and extra codes
 * unchanged and the wrapping MediaPlayerImpl as the source.
 */
package com.mi.live.engine.player;

import android.media.MediaPlayer;

import com.mi.live.engine.media.player.MediaPlayerApi;

class ErrorForwarder implements MediaPlayer.OnErrorListener {

    final MediaPlayerImpl owner;

    final MediaPlayerApi.OnErrorListener listener;


    ErrorForwarder(MediaPlayerImpl owner, MediaPlayerApi.OnErrorListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        if (listener != null) {
            return listener.onError(owner, what, extra);
        }
        // By the platform contract, false marks the error as unhandled, so the completion callback
        // fires next.
        return false;
    }

}
