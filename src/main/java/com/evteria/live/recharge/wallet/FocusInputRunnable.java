/*
 * Focuses the amount field and opens the soft keyboard after the dialog is shown. It then marks
 * the channel view that matches the presenter's current pay way as selected.
 */
package com.evteria.live.recharge.wallet;

import android.app.Activity;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.pay.constant.PayWay;

class FocusInputRunnable implements Runnable {

    final AnyAmountRechargeDialog owner;
    final View focusView;
    final Activity activity;

    FocusInputRunnable(AnyAmountRechargeDialog owner, View focusView, Activity activity) {
        this.owner = owner;
        this.focusView = focusView;
        this.activity = activity;
    }

    @Override
    public void run() {
        // 默认获得焦点
        focusView.setFocusable(true);
        focusView.requestFocus();
        Logger.logErrorTagged(AnyAmountRechargeDialog.TAG, "获取焦点");
        // owner.amountInput is the same view as focusView, since both are found by the same id in
        // the same inflated tree.
        KeyboardUtils.showKeyboard(activity, owner.amountInput);
        // 默认选中微信支付
        if (owner.rechargePresenter.getPayWay().getPayType() == PayWay.ZHIFUBAO.getPayType()) {
            owner.alipayPayWay.setSelected(true);
        } else if (owner.rechargePresenter.getPayWay().getPayType() == PayWay.MIWALLET.getPayType()) {
            owner.norlaTixWay.setSelected(true);
        } else {
            owner.wechatPayWay.setSelected(true);
            owner.rechargePresenter.setPayWay(
                    PayWay.WEIXIN
            );
        }
    }
}
