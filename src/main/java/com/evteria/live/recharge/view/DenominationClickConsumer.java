/*
 * Handles a click on one denomination slot of the quick recharge fragment. After an empty-list and
 * fast double-click check, it either opens the payment dialog for slot 5 when direction is 1, or
 * pays for the diamond at this slot with the stored pay way through the fragment's presenter and
 * records a RechargeClick event with the live_pkg entrance.
 */
package com.evteria.live.recharge.view;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.recharge.presenter.RechargePresenter;
import com.evteria.live.statistics.event.params.TrackParams;
import com.xiaomi.businesslib.statistic.TrackController;

import io.reactivex.functions.Consumer;

class DenominationClickConsumer implements Consumer<String> {
    final QuickRechargeFragment fragment;
    final int index;

    DenominationClickConsumer(QuickRechargeFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void accept(String trackName) throws Exception {
        this.handleDenominationClick(trackName);
    }

    public void handleDenominationClick(String trackName) {
        // Nothing happens when the fragment's denomination list is empty.
        if (!this.fragment.denominations.isEmpty() && this.index <= this.fragment.denominations.size() + 0) {
            // Rapid repeat taps are dropped so that one tap cannot start two payments.
            if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                return;
            }

            // This slot and direction open the payment dialog instead of paying a fixed amount,
            // and no click event is tracked.
            if (this.index == 5 && this.fragment.direction == 1) {
                this.fragment.openPaymentDialog();
                return;
            }

            // Any exception from the lookup, the cast or the payment call is logged and swallowed,
            // and the tracking call is then skipped.
            try {
                this.fragment.payPresenter.pay((Diamond) this.fragment.denominations.get(this.index),
                        RechargePresenter.getPayWay());
                TrackParams trackParams = new TrackParams().putString("recharge_entrance",
                        "live_pkg");
                TrackController.INSTANCE.trackCustom("RechargeClick", trackParams);
            } catch (Exception e) {
                Logger.logMiLiveThrowable(e);
            }

        }
    }
}
