/*
 * Groups event payload classes; RechargeItem carries one Diamond, set once in the constructor, for
 * subscribers to read.
 */
package com.evteria.live.recharge;

import com.evteria.live.pay.model.Diamond;

/**
 * 充值相关的 EventBus 事件。
 */
public class RechargeEvents {

    /**
     * 充值项（面额、支付方式）有变化，界面需要刷新支付方式
     */
    public static class RechargeItem {
        public final Diamond diamond;

        public RechargeItem(Diamond diamond) {
            this.diamond = diamond;
        }
    }
}
