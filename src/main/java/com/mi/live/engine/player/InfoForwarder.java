/*
 * Relays platform MediaPlayer info events to a MediaPlayerApi listener, with the codes unchanged
 * and the wrapping MediaPlayerImpl as the source, and returns the listener's answer.
 */
package com.mi.live.engine.player;

import android.media.MediaPlayer;

import com.mi.live.engine.media.player.MediaPlayerApi;

class InfoForwarder implements MediaPlayer.OnInfoListener {

    final MediaPlayerImpl owner;

    final MediaPlayerApi.OnInfoListener listener;


    InfoForwarder(MediaPlayerImpl owner, MediaPlayerApi.OnInfoListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {

        if (listener != null) {
            return listener.onInfo(owner, what, extra);
        }
        // Without a listener, the event is reported as not handled.
        return false;
    }


}
