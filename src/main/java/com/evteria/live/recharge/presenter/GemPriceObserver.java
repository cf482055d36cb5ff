/*
 * Handles the gem price request for RechargePresenter. Success does not read the response: it
 * shows the current RechargeInfo gem cache in the view and then calls onGemPriceLoaded. Failure
 * logs the error, replaces the cache with null and shows whatever getGemCache returns after that.
 */
package com.evteria.live.recharge.presenter;

import com.common.log.Logger;
import com.evteria.live.proto.Pay.GetGemPriceResponse;
import com.evteria.live.recharge.data.RechargeInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class GemPriceObserver implements Observer<GetGemPriceResponse> {
    final RechargePresenter presenter;

    GemPriceObserver(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(GetGemPriceResponse getGemPriceResponse) {
        handleGemPrice(getGemPriceResponse);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseThrowable(presenter.tag, e);
        RechargeInfo.replaceGemCache(null);
        if (presenter.dataView != null) {
            presenter.dataView.setDiamondList(RechargeInfo.getGemCache());
        }
    }

    @Override
    public void onComplete() {
        Logger.logVerboseTagged(presenter.tag, "GetGemPrice completed");
    }

    public void handleGemPrice(GetGemPriceResponse response) {
        // The view may be absent, so it is checked before the update; onGemPriceLoaded runs either
        // way.
        if (presenter.dataView != null) {
            presenter.dataView.setDiamondList(RechargeInfo.getGemCache());
        }
        presenter.onGemPriceLoaded();
    }
}
