package com.evteria.live.fornotice.presenter;

import io.reactivex.functions.Consumer;

/**
 * "onFornoticeGetResult" shows the empty view; a null message throws. It then disposes to release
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
        if (throwable.getMessage().equals("onFornoticeGetResult")) {
            mPresenter.mView.showEmpty();
        }
        mPresenter.mDisposable.dispose();
    }
}
