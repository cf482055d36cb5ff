/*
 * Banner completion callback: disposes the presenter's shared mDisposable so the next loadPage or
 * loadBanner call passes its isDisposed guard.
 */
package com.evteria.live.fornotice.presenter;

import io.reactivex.functions.Action;

class BannerCompleteAction implements Action {
    final BannerPresenter mPresenter;

    BannerCompleteAction(BannerPresenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void run() throws Exception {
        mPresenter.mDisposable.dispose();
    }
}
