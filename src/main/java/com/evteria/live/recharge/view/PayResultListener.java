/*
 * Listener for the SingleAmountHandler at the head of RechargeView's payment chain. Each outcome
 * reports a statistics event that names the stored pay way.
 */
package com.evteria.live.recharge.view;

import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.pay.constant.PayWay;
import com.evteria.live.pay.check.PayCheckHandler;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.recharge.presenter.RechargePresenter;
import com.evteria.live.statistics.EventFormatter;

class PayResultListener implements PayCheckHandler.Listener {
    final RechargeView rechargeView;


    PayResultListener(RechargeView rechargeView) {
        this.rechargeView = rechargeView;
    }

    @Override
    public void onUseAlternative(Diamond diamond) {
        // The event below reads the pay way after payWithWay has set it to ZHIFUBAO.
        this.rechargeView.payWithWay(diamond, PayWay.ZHIFUBAO);
        StatisticsManager.getInstance().report("ml_app", "key", EventFormatter.format("gem_pay-%s-exceed-tozfb-%s", RechargePresenter.getPayWay(), new Object[0]), "times", "1");
    }

    @Override
    public void onAdjustAmount(Diamond diamond) {
        // Only reports the adjustment, with the price divided by 100, and starts no payment.
        StatisticsManager.getInstance().report("ml_app", "key", EventFormatter.format("gem_pay-%s-exceed-adjust-%s-%s", RechargePresenter.getPayWay(), diamond.getPrice() / 100), "times", "1");
    }
}
