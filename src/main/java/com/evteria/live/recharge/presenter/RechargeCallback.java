/*
 * Callback interface with one no-argument method, onFinished, which implementers run when
 * notified.
 */
package com.evteria.live.recharge.presenter;

public interface RechargeCallback {
    void onFinished();
}
