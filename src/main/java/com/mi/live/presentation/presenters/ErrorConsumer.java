/*
 * Logs errors from the identification submit stream at verbose level under the presenter's tag;
 * nothing is shown to the user.
 */
package com.mi.live.presentation.presenters;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer{

    final IdentificationPresenter presenter;

    ErrorConsumer(IdentificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        logError((Throwable)o);
    }

    public void logError(Throwable throwable) throws Exception{
        Logger.logVerboseThrowable(IdentificationPresenter.TAG, throwable);
    }
}
