package com.evteria.live.fornotice.presenter;

import io.reactivex.functions.Consumer;

/**
 * "onFornoticeGetResult" shows the empty view; any other or null message does not. It then disposes to release
 * the shared slot.
 */
class BannerLoadErrorConsumer implements Consumer {
    final BannerPresenter mPresenter;

    BannerLoadErrorConsumer(BannerPresenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void accept(Object object) throws Exception {
        onBannerError((Throwable) object);
    }


    public void onBannerError(Throwable throwable) throws Exception {
        if ("onFornoticeGetResult".equals(throwable.getMessage())) {
            mPresenter.mView.showEmpty();
        }
        mPresenter.mDisposable.dispose();
    }
}
