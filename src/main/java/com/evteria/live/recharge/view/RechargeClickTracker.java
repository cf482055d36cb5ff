package com.evteria.live.recharge.view;

import com.evteria.live.pay.constant.PayWay;
import com.evteria.live.statistics.event.params.TrackParams;
import com.xiaomi.businesslib.statistic.TrackController;

/**
 * Reports clicks on the recharge screen, with the pay way they chose.
 */
class RechargeClickTracker {

    void trackClick(String event, PayWay payWay) {
        TrackParams params = new TrackParams();
        if (payWay != null) {
            params.putString("pay_way", payWay.name());
        }
        TrackController.INSTANCE.trackCustom(event, params);
    }
}
