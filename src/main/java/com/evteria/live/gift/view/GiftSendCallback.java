/*
 * Handles the send action of the selected-gift view. A gift with id -10000 opens a
 * RecommendCardDialog instead of sending. Any other gift must pass checkCanSend; then it goes
 * straight to the presenter when one bag item is left outside coupon mode, or to sendGift
 * otherwise.
 */
package com.evteria.live.gift.view;

import android.view.View;

import com.common.log.Logger;
import com.evteria.live.dao.Gift;
import com.evteria.live.dialog.RecommendCardDialog;
import com.evteria.live.main.R;

class GiftSendCallback implements GiftSelectedView.OnGiftSelectedListener {
    final GiftMallView mallView;

    GiftSendCallback(GiftMallView mallView) {
        this.mallView = mallView;
    }

    @Override
    public void onGiftSelected(Gift gift, View view) {
        Logger.logWarnTagged(GiftMallView.TAG, "sendGiftCallBack onClickSend gift:" + gift);
        if (gift.getGiftId() == -10000) {
            RecommendCardDialog recommendCardDialog = new RecommendCardDialog(mallView.getContext());
            recommendCardDialog.show();
            recommendCardDialog.setTitle(mallView.getContext().getString(R.string.make_sure_use_recommend_card_in_this_liveroom));
            // The content shows recommendCardInfo's monthly allowance and the response's usable
            // count; recommendCardInfo must already have been set by RecommendCardObserver.
            recommendCardDialog.setContentText(String.format(mallView.getContext().getString(R.string.recommend_card_can_be_used_times), Integer.valueOf(mallView.recommendCardInfo.getCanUseMonthly()), mallView.recommendCardInfo.response.getCanUseRecomCardCnt()));
            recommendCardDialog.setCardListener(new RecommendCardDialogListener(this, recommendCardDialog));
            recommendCardDialog.show();
        } else {
            if (!mallView.checkCanSend(false)) return;
            // With exactly one bag item left and no coupon mode, one gift is sent directly and
            // sendGift is skipped.
            if (!mallView.isCouponMode && mallView.selectedGiftItem != null && mallView.selectedGiftItem.bagInfo != null && mallView.selectedGiftItem.bagInfo.getCount() == 1) {
                mallView.giftPresenter.sendSelectedGift(1);
            } else {
                mallView.sendGift(gift, view);
            }
        }
    }
}
