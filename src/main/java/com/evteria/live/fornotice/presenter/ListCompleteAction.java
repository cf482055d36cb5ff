/*
 * Completion callback for FornoticeListPresenter: disposes the shared mDisposable so the next
 * loadFornoticeList passes its guard.
 */
package com.evteria.live.fornotice.presenter;

import io.reactivex.functions.Action;

class ListCompleteAction implements Action {
    final FornoticeListPresenter mPresenter;

    ListCompleteAction(FornoticeListPresenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void run() throws Exception {
        mPresenter.mDisposable.dispose();
    }
}
