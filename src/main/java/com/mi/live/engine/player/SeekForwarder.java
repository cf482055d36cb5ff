/*
 * Relays the platform MediaPlayer's seek-complete callback to a MediaPlayerApi listener, reporting
 * the wrapping MediaPlayerImpl as the player that finished seeking.
 */
package com.mi.live.engine.player;

import android.media.MediaPlayer;

import com.mi.live.engine.media.player.MediaPlayerApi;

class SeekForwarder implements MediaPlayer.OnSeekCompleteListener {

    final MediaPlayerImpl owner;

    final MediaPlayerApi.OnSeekCompleteListener listener;


    SeekForwarder(MediaPlayerImpl owner, MediaPlayerApi.OnSeekCompleteListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {

        // A null listener drops the event.
        if (listener != null) {
            listener.onSeekComplete(owner);
        }
    }
}
