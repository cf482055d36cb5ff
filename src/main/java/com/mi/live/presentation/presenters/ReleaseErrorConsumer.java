/*
 * Error handler for MediaListPresenter loads: it casts the raw Object to Throwable and logs it
 * verbosely under MediaListPresenter.TAG, leaving the view unchanged.
 */
package com.mi.live.presentation.presenters;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ReleaseErrorConsumer implements Consumer {
    final MediaListPresenter presenter;

    ReleaseErrorConsumer(MediaListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onReleaseError(((Throwable) o));
    }

    public void onReleaseError(Throwable throwable) throws Exception {
        Logger.logVerboseThrowable(MediaListPresenter.TAG, throwable);
    }
}
