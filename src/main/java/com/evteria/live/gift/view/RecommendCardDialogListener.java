/*
 * Button handler for the recommend-card dialog, where both buttons dismiss the dialog first.
 * Confirm then uses a card only when the monthly allowance is above zero and the room's live type
 * is 0. Otherwise it shows a toast and logs the same message.
 */
package com.evteria.live.gift.view;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.dialog.RecommendCardDialog;
import com.evteria.live.view.RecommendCardDialogContentView;

class RecommendCardDialogListener implements RecommendCardDialogContentView.DialogButtonListener {
    final GiftSendCallback sendCallback;
    final RecommendCardDialog dialog;

    RecommendCardDialogListener(GiftSendCallback sendCallback, RecommendCardDialog dialog) {
        this.sendCallback = sendCallback;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        // The allowance is checked before the live type, so a room of another type with no
        // allowance left gets the allowance message.
        if (sendCallback.mallView.recommendCardInfo.getCanUseMonthly() > 0) {
            if (sendCallback.mallView.roomData.getLiveType() == 0) {
                sendCallback.mallView.giftPresenter.useRecommendCard(sendCallback.mallView.roomData, new RecommendCardUseCallback(this));
            } else {
                ServiceLocator.getToastUtil().showToast("此直播间暂不支持使用");
                Logger.logVerboseTagged(GiftMallView.TAG, "此直播间暂不支持使用");
            }
        } else {
            ServiceLocator.getToastUtil().showToast("本月热门卡已达使用上限");
            Logger.logVerboseTagged(GiftMallView.TAG, "本月热门卡已达使用上限");
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
