/*
 * Forwards a click on one pay method item to the item's listener with that item's pay way, then
 * tracks the click with that pay way.
 */
package com.evteria.live.recharge.view;

import io.reactivex.functions.Consumer;

class PayItemClickConsumer implements Consumer<String> {
    final RechargePayItemView payItemView;

    PayItemClickConsumer(RechargePayItemView payItemView) {
        this.payItemView = payItemView;
    }

    @Override
    public void accept(String trackName) throws Exception {
        this.payClick(trackName);
    }

    public void payClick(String trackName) {
        // When no listener is set, the click is neither forwarded nor tracked.
        if (this.payItemView.listener != null) {
            this.payItemView.listener.onPayWaySelected(this.payItemView.payWay);
            this.payItemView.clickHelper.trackClick("recharge_click_pay", this.payItemView.payWay);
        }
    }
}
