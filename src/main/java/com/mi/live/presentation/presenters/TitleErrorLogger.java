/*
 * Error handler for TitlePresenter.loadSettings. It logs only the throwable's message, and the
 * view keeps its current mute and quality settings.
 */
package com.mi.live.presentation.presenters;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

/**
 * Logs errors of loading the settings
 */
class TitleErrorLogger implements Consumer {
    final TitlePresenter presenter;

    TitleErrorLogger(TitlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        logError((Throwable) o);
    }

    public void logError(Throwable throwable) {
        Logger.logError(throwable.getMessage());
    }
}
