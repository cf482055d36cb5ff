/*
 * Takes the RoomFlagModel read by TitlePresenter.loadSettings and gives the view its enabled flag
 * as the mute state and its score as the quality.
 */
package com.mi.live.presentation.presenters;

import com.mi.live.data.room.model.RoomFlagModel;

import io.reactivex.functions.Consumer;

/**
 * Applies the saved mute and quality settings to the view
 */
class SettingsConsumer implements Consumer {
    final TitlePresenter presenter;

    SettingsConsumer(TitlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        applySettings((RoomFlagModel) o);
    }

    public void applySettings(RoomFlagModel roomFlagModel) {
        if (roomFlagModel == null
                || presenter.viewRef == null
                || presenter.viewRef.get() == null) {
            // A null model or a cleared view reference skips the update, and the view keeps its
            // defaults.
            return;
        }

        presenter.viewRef.get().setMuteAndQuality(roomFlagModel.isEnabled(), roomFlagModel.getScore());
    }
}
