/*
 * Relays the platform MediaPlayer's prepared callback to a MediaPlayerApi listener, with the
 * wrapping MediaPlayerImpl as the source, and announces readiness on the default EventBus.
 */
package com.mi.live.engine.player;

import android.media.MediaPlayer;

import com.mi.live.engine.media.player.GalileoPlayer;
import com.mi.live.engine.media.player.MediaPlayerApi;

import org.greenrobot.eventbus.EventBus;

class PreparedForwarder implements MediaPlayer.OnPreparedListener {

    final MediaPlayerImpl owner;
    final MediaPlayerApi.OnPreparedListener listener;

    PreparedForwarder(MediaPlayerImpl owner, MediaPlayerApi.OnPreparedListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onPrepared(MediaPlayer m) {
        if (listener != null) {
            // The event is sticky, so subscribers that register later still receive it; nothing is
            // posted when no listener was set.
            EventBus.getDefault().postSticky(new GalileoPlayer.OnPreparedEvent());
            listener.onPrepared(owner);
        }
    }
}
