/*
 * Error callback for the presenter's data subscription: accept casts the emitted value to
 * Throwable, and onError logs its message and then hides the view's loading indicator.
 */
package com.evteria.live.mifamily.presenter;

import com.common.log.Logger;

class ErrorConsumer implements io.reactivex.functions.Consumer {
    final MiFamilyPresenter presenter;

    ErrorConsumer(MiFamilyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onError((Throwable) o);
    }

    public void onError(Throwable e) throws Exception {
        Logger.logWarnTagged(MiFamilyPresenter.TAG, "onError : " + e.getMessage());
        presenter.view.hideLoading();
    }
}
