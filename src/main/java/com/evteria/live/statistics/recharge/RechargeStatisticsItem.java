/*
 * Carries one recharge outcome for MiLinkTracer as a pay way and a result code. The trace value
 * joins the fixed category and the pay way with no separator, so "card" gives
 * "bank.client.paycard". The trace name is always null.
 */
package com.evteria.live.statistics.recharge;

import android.support.annotation.NonNull;

import com.evteria.live.statistics.MiLinkTracer;

public class RechargeStatisticsItem implements MiLinkTracer.TraceInfo {
    /* 统计事件大类 */
    private String category = "bank.client.pay";
    /* 支付方式 */
    private String payWay;
    private int code;


    public RechargeStatisticsItem(@NonNull String payWay, int code) {
        this.payWay = payWay;
        this.code = code;
    }

    @Override
    public String toString() {
        return "RechargeStatisticsItem{" +
                "category='" + category + '\'' +
                ", payWay='" + payWay + '\'' +
                ", code=" + code +
                '}';
    }

    @NonNull
    @Override
    public String getTraceValue() {
        return category + payWay;
    }

    @Override
    public int getTraceCode() {
        return code;
    }

    @Override
    public String getTraceName() {
        return null;
    }
}
