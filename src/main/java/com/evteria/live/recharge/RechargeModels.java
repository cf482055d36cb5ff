/*
 * Small recharge types: a PayWay holder item and an empty event that DenominationClickListener
 * posts.
 */
package com.evteria.live.recharge;

import com.evteria.live.pay.constant.PayWay;

public class RechargeModels {

    public static class RechargeItem {
        public PayWay payWay;
        public RechargeItem(PayWay payWay) {
            this.payWay = payWay;
        }
    }
    
    public static class RechargeEvent {
        
    }
}
