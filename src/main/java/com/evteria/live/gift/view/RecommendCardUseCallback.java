/*
 * Result handler for using a recommend card. On success it shows a toast and lowers the unused
 * count and the monthly allowance by one. It also copies the unused count into the card item's bag
 * count and refreshes the card. On failure it logs and calls onRecommendCardUseFailed.
 */
package com.evteria.live.gift.view;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.gift.operation.GiftOperation;

class RecommendCardUseCallback implements GiftOperation.ActionCallback {
    final RecommendCardDialogListener parent;

    RecommendCardUseCallback(RecommendCardDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {

        ServiceLocator.getToastUtil().showToast("热门卡使用成功");
        Logger.logVerboseTagged(GiftMallView.TAG, "热门卡使用成功");
        // Example: unused 3 and allowance 2 become 2 and 1, and the card item then shows 2.
        parent.sendCallback.mallView.recommendCardInfo.setUnusedCnt(parent.sendCallback.mallView.recommendCardInfo.getUnusedCnt() - 1);
        parent.sendCallback.mallView.recommendCardInfo.getCardItem().bagInfo.setCount(parent.sendCallback.mallView.recommendCardInfo.getUnusedCnt());
        parent.sendCallback.mallView.recommendCardInfo.setCanUseMonthly(parent.sendCallback.mallView.recommendCardInfo.getCanUseMonthly() - 1);
        parent.sendCallback.mallView.refreshRecommendCard();
    }

    @Override
    public void onError(Throwable e) {
        Logger.logErrorTagged(GiftMallView.TAG, "useRecommendAnchorCard:" + e.getMessage());
        parent.sendCallback.mallView.onRecommendCardUseFailed();
    }
}
