/*
 * Error handler for TitlePresenter.loadTitles. Unlike the message-only loggers in this package, it
 * passes the whole throwable to Logger.logMiLiveThrowable.
 */
package com.mi.live.presentation.presenters;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

/**
 * Reports errors of loading titles
 */
class TitleErrorReporter implements Consumer {
    final TitlePresenter presenter;

    TitleErrorReporter(TitlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        reportError((Throwable) o);
    }

    public void reportError(Throwable throwable) {
        Logger.logMiLiveThrowable(throwable);
    }
}
