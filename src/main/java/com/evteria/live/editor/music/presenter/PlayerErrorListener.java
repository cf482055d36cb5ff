/*
 * Passes every player error to the callback as onError(true), whatever its what and extra codes,
 * and returns false. The presenter's callback must already be set.
 */
package com.evteria.live.editor.music.presenter;

import com.mi.live.engine.media.player.MediaPlayerApi;

class PlayerErrorListener implements MediaPlayerApi.OnErrorListener {
    final MusicPlayPresenter presenter;

    PlayerErrorListener(MusicPlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onError(MediaPlayerApi mp, int what, int extra) {
        presenter.callback.onError(true);
        return false;
    }
}
