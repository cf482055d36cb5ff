/*
 * Success handler for the banner request. It logs whether the response carries banner info, then
 * forwards the response to BannerPresenter.handleBannerInfo; this runs on the main thread because
 * loadBanners observes there.
 */
package com.evteria.live.recharge.presenter;

import com.common.log.Logger;
import com.evteria.live.proto.RechargeAct.GetPayBannerC2sRsp;

import io.reactivex.functions.Consumer;

class BannerResponseConsumer implements Consumer<GetPayBannerC2sRsp> {

    final BannerPresenter presenter;

    BannerResponseConsumer(BannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(GetPayBannerC2sRsp getPayBannerC2sRsp) throws Exception {
        onBannerResponse(getPayBannerC2sRsp);
    }

    public void onBannerResponse(GetPayBannerC2sRsp response) {
        Logger.logVerboseTagged(presenter.tag, "getRechargePayBanner onNext, hasBannerInfo:" + response.hasBannerInfo());
        presenter.handleBannerInfo(response);
    }
}
