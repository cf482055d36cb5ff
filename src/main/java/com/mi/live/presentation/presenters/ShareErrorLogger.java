/*
 * Error handler for SharePresenter.loadShareTags. It logs the throwable's string form under the
 * fixed tag "SharePresenter" and does not notify the view.
 */
package com.mi.live.presentation.presenters;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

/**
 * Logs errors of share tag tail requests
 */
class ShareErrorLogger implements Consumer {
    final SharePresenter presenter;

    ShareErrorLogger(SharePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        logShareError((Throwable) o);
    }

    public void logShareError(Throwable e) throws Exception {
        Logger.logErrorTagged("SharePresenter", "onError =" + e);
    }
}
