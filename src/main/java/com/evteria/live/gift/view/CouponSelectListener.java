/*
 * Handles the coupon picker's result by removing the picker, checking that the selected gift is
 * affordable, and then sending one gift with or without the coupon. Continuous sending starts
 * afterwards when the gift allows it. Any bag stock counts as affordable; otherwise the price must
 * fit the diamond balance, plus the coupon's diamonds when one was chosen.
 */
package com.evteria.live.gift.view;

import android.view.View;

import com.evteria.live.dao.Gift;
import com.evteria.live.fragment.CouponSelectFragment;
import com.evteria.live.proto.Gift.ScoreMallCoupon;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.WatchActStatsManager;

class CouponSelectListener implements CouponSelectFragment.CouponSelectListener {
    final GiftMallView mallView;
    final CouponSelectFragment fragment;
    final Gift gift;
    final View view;

    CouponSelectListener(GiftMallView mallView, CouponSelectFragment fragment, Gift gift, View view) {
        this.mallView = mallView;
        this.fragment = fragment;
        this.gift = gift;
        this.view = view;
    }

    @Override
    public void onCouponSelected(ScoreMallCoupon coupon) {
        // The picker is removed first, so it closes on every path, including the
        // insufficient-balance one.
        FragmentUtils.removeFragment(fragment);
        if (coupon == null) {
            // A null coupon means none was picked; selectedGiftItem must be non-null here because
            // it is dereferenced.
            if ((mallView.selectedGiftItem.bagInfo == null || mallView.selectedGiftItem.bagInfo.getCount() < 1) &&
                    (mallView.selectedGiftItem.bagInfo == null || mallView.selectedGiftItem.bagInfo.getCount() < 1) &&
                    mallView.selectedGiftItem.gift.getPrice() > mallView.giftPresenter.getDiamondBalance()) {
                mallView.showBalanceNotEnoughDialog();
            } else {
                mallView.giftPresenter.sendSelectedGift(1);
                if (gift.getCanContinuous()) {
                    mallView.continueSendHelper.start(gift, view);
                }
            }
        } else {
            // Example: price 100, balance 70 and coupon diamondCnt 40 give 110, so the gift is
            // sent; a 20-diamond coupon gives 90 and shows the balance dialog.
            if ((mallView.selectedGiftItem.bagInfo == null || mallView.selectedGiftItem.bagInfo.getCount() < 1) &&
                    (mallView.selectedGiftItem.bagInfo == null || mallView.selectedGiftItem.bagInfo.getCount() < 1) &&
                    mallView.selectedGiftItem.gift.getPrice() > mallView.giftPresenter.getDiamondBalance() + coupon.diamondCnt.intValue()) {
                mallView.showBalanceNotEnoughDialog();
                return;
            }
            // The callback reports each result and count to WatchActStatsManager as a single-gift
            // send.
            mallView.giftPresenter.sendSelectedGiftWithCoupon(1, coupon.getCouponId().longValue(), (result, type, count) -> {
                WatchActStatsManager.instance.reportGiftSend(result, 1, count);
            });
            // This check uses the gift passed to the constructor, while the price check uses the
            // selected item's gift.
            if (gift.getCanContinuous()) {
                mallView.continueSendHelper.start(gift, view);
            }
        }
    }
}
