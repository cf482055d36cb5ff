package com.evteria.live.fornotice.presenter;

import io.reactivex.functions.Consumer;

/**
 * Only the message "onFornoticeGetResult" shows the empty view; any other or null message does not. It
 * then disposes so the next load can start.
 */
class PageLoadErrorConsumer implements Consumer {
    final BannerPresenter mPresenter;

    PageLoadErrorConsumer(BannerPresenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void accept(Object object) throws Exception {
        onPageError((Throwable) object);
    }


    public void onPageError(Throwable throwable) throws Exception {
        if ("onFornoticeGetResult".equals(throwable.getMessage())) {
            mPresenter.mView.showEmpty();
        }
        mPresenter.mDisposable.dispose();
    }
}
