/*
 * Error callback for FornoticeListLoader: only logs the throwable, so a failed refresh leaves the
 * view's current list as it was.
 */
package com.evteria.live.fornotice.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ListLoadErrorConsumer implements Consumer {
    final FornoticeListLoader mPresenter;

    ListLoadErrorConsumer(FornoticeListLoader presenter) {
        mPresenter = presenter;
    }

    @Override
    public void accept(Object object) throws Exception {
        handleLoadError((Throwable) object);
    }

    public void handleLoadError(Throwable throwable) {
        Logger.logMiLiveThrowable(throwable);
    }
}
