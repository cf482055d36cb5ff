/*
 * Relays the platform MediaPlayer's end-of-playback callback to a MediaPlayerApi listener, passing
 * the wrapping MediaPlayerImpl as the player that finished.
 */
package com.mi.live.engine.player;

import android.media.MediaPlayer;

import com.mi.live.engine.media.player.MediaPlayerApi;

class CompletionForwarder implements MediaPlayer.OnCompletionListener {
    final MediaPlayerImpl owner;

    final MediaPlayerApi.OnCompletionListener listener;

    CompletionForwarder(MediaPlayerImpl owner, MediaPlayerApi.OnCompletionListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        // With a null listener the event is silently dropped.
        if (listener != null) {
            listener.onCompletion(owner);
        }
    }
}
