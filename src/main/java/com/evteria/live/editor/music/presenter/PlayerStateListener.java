/*
 * Tells the callback onPrepared(true) once asynchronous preparation finishes. It does not start
 * playback, which is left to resume.
 */
package com.evteria.live.editor.music.presenter;

import com.mi.live.engine.media.player.MediaPlayerApi;

class PlayerStateListener implements MediaPlayerApi.OnPreparedListener {
    final MusicPlayPresenter presenter;

    PlayerStateListener(MusicPlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPrepared(MediaPlayerApi mp) {
        presenter.callback.onPrepared(true);
    }
}
