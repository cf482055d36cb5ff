/*
 * Observer for the recommend-card query. Each non-null response replaces
 * mallView.recommendCardInfo with a new object filled from it. It then asks the presenter whether
 * the coupon entry should show and records a clickPktGift event. A null response or an error is
 * only logged, and the previous info is kept.
 */
package com.evteria.live.gift.view;

import com.common.log.Logger;
import com.evteria.live.proto.Gift.GetRecommendCardC2sRsp;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class RecommendCardObserver implements Observer<GetRecommendCardC2sRsp> {
    final GiftMallView mallView;

    RecommendCardObserver(GiftMallView mallView) {
        this.mallView = mallView;
    }

    @Override
    public void onSubscribe(Disposable d) {
        return;
    }

    @Override
    public void onNext(GetRecommendCardC2sRsp getRecommendCardC2sRsp) {
        handleRecommendCard(getRecommendCardC2sRsp);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseTagged(GiftMallView.TAG, "拉取热门卡信息失败:" + e.getMessage());
    }

    @Override
    public void onComplete() {
        return;
    }

    public void handleRecommendCard(GetRecommendCardC2sRsp getRecommendCardC2sRsp) {
        if (getRecommendCardC2sRsp != null) {
            mallView.recommendCardInfo = new GiftMallView.RecommendCardInfo();
            mallView.recommendCardInfo.setResponse(getRecommendCardC2sRsp);
            // The counts are stored before checkCouponVisibility because
            // RecommendCardVisibilityListener reads inUsedCouponCnt and unusedCnt when the
            // presenter answers.
            mallView.recommendCardInfo.setInUsedCouponCnt(getRecommendCardC2sRsp.getInUsedCouponCnt().intValue());
            mallView.recommendCardInfo.setUnusedCnt(getRecommendCardC2sRsp.getUnusedCnt().intValue());
            mallView.recommendCardInfo.setCardItem(mallView.buildRecommendCardItem(getRecommendCardC2sRsp));
            // The in-use coupons are copied into a new ArrayList, and the summary is built from
            // that copy.
            mallView.recommendCardInfo.setInUseCoupons(new ArrayList<>(getRecommendCardC2sRsp.getInUseCouponList()));
            mallView.recommendCardInfo.setCouponSummary(mallView.buildCouponSummary(mallView.recommendCardInfo.getInUseCoupons()));
            mallView.recommendCardInfo.setCanUseMonthly(getRecommendCardC2sRsp.canUseMonthly.intValue());
            mallView.giftPresenter.checkCouponVisibility(new RecommendCardVisibilityListener(this));
            mallView.giftPresenter.trackEvent("clickPktGift");
        } else {
            Logger.logVerboseTagged(GiftMallView.TAG, "getRecommendCardC2sRsp=null");
        }
    }


}
