/*
 * Releases audio focus when the player reaches the end of the track. Playback finishing stops
 * neither the progress timer nor sends anything to the callback.
 */
package com.evteria.live.editor.music.presenter;

import com.mi.live.engine.media.player.MediaPlayerApi;

class PlayerCompletionListener  implements MediaPlayerApi.OnCompletionListener {
    final MusicPlayPresenter presenter;

    PlayerCompletionListener(MusicPlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompletion(MediaPlayerApi mp) {
        presenter.abandonAudioFocus();
    }
}
