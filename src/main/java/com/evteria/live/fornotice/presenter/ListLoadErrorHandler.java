/*
 * Error callback for FornoticeListPresenter: disposes mDisposable so a later loadInitial can
 * retry; the view is not told about the failure.
 */
package com.evteria.live.fornotice.presenter;

import io.reactivex.functions.Consumer;

class ListLoadErrorHandler implements Consumer {
    final FornoticeListPresenter mPresenter;

    ListLoadErrorHandler(FornoticeListPresenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void accept(Object object) throws Exception {
        onListLoadError((Throwable) object);
    }


    public void onListLoadError(Throwable throwable) throws Exception {
        mPresenter.mDisposable.dispose();
    }
}
