/*
 * Receives the banner result from BannerPresenter.loadBanner and hands the wrapped item to the
 * view; it changes no other state.
 */
package com.evteria.live.fornotice.presenter;

import com.common.utils.rx.ValueHolder;
import com.evteria.live.fornotice.model.FornoticeItem;

import io.reactivex.functions.Consumer;

class BannerConsumer implements Consumer {
    final BannerPresenter mPresenter;

    BannerConsumer(BannerPresenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void accept(Object object) throws Exception {
        onBannerLoaded((ValueHolder) object);
    }


    /**
     * The held value is null when the user has no notice, so showFornotice can be called with
     * null.
     */
    public void onBannerLoaded(ValueHolder item) throws Exception {
        mPresenter.mView.showFornotice((FornoticeItem) item.getValue());
    }
}
