/*
 * Completion callback for BannerPresenter.loadPage: frees the shared mDisposable so the next page
 * or banner load can start.
 */
package com.evteria.live.fornotice.presenter;

import io.reactivex.functions.Action;

class PageCompleteAction implements Action {
    final BannerPresenter mPresenter;

    PageCompleteAction(BannerPresenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void run() throws Exception {
        mPresenter.mDisposable.dispose();
    }
}
