/*
 * Relays the platform MediaPlayer's video-size callback to a MediaPlayerApi listener, naming the
 * wrapping MediaPlayerImpl as the source.
 */
package com.mi.live.engine.player;

import android.media.MediaPlayer;

import com.mi.live.engine.media.player.MediaPlayerApi;

class SizeChangedForwarder implements MediaPlayer.OnVideoSizeChangedListener {

    final MediaPlayerImpl owner;

    final MediaPlayerApi.OnVideoSizeChangedListener listener;

    SizeChangedForwarder(MediaPlayerImpl owner, MediaPlayerApi.OnVideoSizeChangedListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

        if (listener != null) {
            // The platform callback gives only width and height, so the listener's last two
            // arguments are fixed at 1.
            listener.onVideoSizeChanged(owner, width,
                    height, 1, 1);
        }
    }
}
