/*
 * Error handler for the banner request started by BannerPresenter.loadBanners. It only logs the
 * failure message under the presenter's tag, so the banner view keeps whatever it showed before.
 */
package com.evteria.live.recharge.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class BannerErrorConsumer implements Consumer<Throwable> {

    final BannerPresenter presenter;

    BannerErrorConsumer(BannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onBannerError(throwable);
    }

    public void onBannerError(Throwable throwable) {
        Logger.logVerboseTagged(presenter.tag, "getRechargePayBanner onError=" + throwable.getMessage());
    }
}
