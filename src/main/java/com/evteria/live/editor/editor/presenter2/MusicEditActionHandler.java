/*
 * Routes player actions to MusicEditPresenter's view. 40002 carries a playback position, and 40001
 * signals a player restart. Every path returns false.
 */
package com.evteria.live.editor.editor.presenter2;

import android.support.annotation.Nullable;

import com.evteria.live.editor.editor.view.EditorMusicPanel;
import com.evteria.live.event.presenter.BasePresenter;

class MusicEditActionHandler implements BasePresenter.EventAction {
    final MusicEditPresenter owner;

    MusicEditActionHandler(MusicEditPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public boolean handle(int action, @Nullable BasePresenter.EventParams params) {
        switch (action) {
            // Requires params whose first element is a Long; null params cause a
            // NullPointerException here.
            case 40002: {
                this.owner.view.onPlaybackProgress(((Long) params.first())
                        .longValue());
                return false;
            }
            case 40001: {
                this.owner.view.onPlayerRestart();
                return false;
            }
        }

        return false;
    }
}
