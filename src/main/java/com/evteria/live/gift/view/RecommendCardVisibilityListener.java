/*
 * Shows or hides the mall's coupon view based on the hasShow answer from the presenter.
 */
package com.evteria.live.gift.view;

import android.view.View;

import com.evteria.live.gift.operation.GiftOperation;

class RecommendCardVisibilityListener implements GiftOperation.VisibilityCallback {
    final RecommendCardObserver observer;

    RecommendCardVisibilityListener(RecommendCardObserver observer) {
        this.observer = observer;

    }

    @Override
    public void onVisibilityChanged(boolean hasShow) {
        // Hidden only when hasShow is false and both counts are zero or less; hasShow false with
        // one unused card keeps it visible.
        if (!hasShow && observer.mallView.recommendCardInfo.getInUsedCouponCnt() <= 0 && observer.mallView.recommendCardInfo.getUnusedCnt() <= 0) {// 优惠券

            observer.mallView.couponView.setVisibility(View.GONE);
        } else {
            observer.mallView.couponView.setVisibility(View.VISIBLE);
        }

    }
}
