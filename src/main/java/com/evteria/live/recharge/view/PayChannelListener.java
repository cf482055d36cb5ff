/*
 * Listener for the QuotaHandler, the second check in RechargeView's payment chain. Using the
 * alternative pays the same diamond with ZHIFUBAO, and adjusting pays again with the stored pay
 * way.
 */
package com.evteria.live.recharge.view;

import com.evteria.live.pay.constant.PayWay;
import com.evteria.live.pay.check.PayCheckHandler;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.recharge.presenter.RechargePresenter;

class PayChannelListener implements PayCheckHandler.Listener {
    final RechargeView rechargeView;


    PayChannelListener(RechargeView rechargeView) {
        this.rechargeView = rechargeView;
    }

    @Override
    public void onUseAlternative(Diamond diamond) {
        // payWithWay also stores ZHIFUBAO as the pay way and refreshes the pay type list before
        // paying.
        this.rechargeView.payWithWay(diamond, PayWay.ZHIFUBAO);
    }

    @Override
    public void onAdjustAmount(Diamond diamond) {
        this.rechargeView.presenter.pay(diamond, RechargePresenter.getPayWay());
    }
}
