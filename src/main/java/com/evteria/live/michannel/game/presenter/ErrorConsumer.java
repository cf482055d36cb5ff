/*
 * RxJava error consumer for a GameSublistPresenter load: it logs the error message and hides the
 * view's loading indicator, leaving the view's other content as it was.
 */
package com.evteria.live.michannel.game.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer {
    final GameSublistPresenter presenter;

    ErrorConsumer(GameSublistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // The untyped Consumer receives Object, so this cast relies on RxJava delivering only
        // Throwables to an error handler.
        handleError((Throwable) throwable);
    }

    public void handleError(Throwable throwable) throws Exception {
        Logger.logWarnTagged(GameSublistPresenter.TAG, "onError : " + throwable.getMessage());
        presenter.view.hideLoading();
    }
}
