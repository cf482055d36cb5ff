/*
 * Stand-in for the game-centre pay SDK (not served by any registry): the cashier's order protocol
 * (session, order, pay). No pay service is reachable from this machine, so no order is ever
 * created or paid: each step answers onError with PAY_CANCEL, on the main thread, and the cashier
 * reports the payment as cancelled (unpaid).
 */
package com.xiaomi.gamecenter.ucashier.protocol;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.ucashier.c.PayOrder;
import com.xiaomi.gamecenter.ucashier.config.ResultCode;
import com.xiaomi.gamecenter.ucashier.purchase.Purchase;

public class OrderProtocol {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PayOrder payOrder;
    private final Purchase purchase;
    private PayCallback callback;

    public OrderProtocol(Context context, PayOrder payOrder, Purchase purchase) {
        this.payOrder = payOrder;
        this.purchase = purchase;
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    public void requestSession() {
        unpaid();
    }

    public void createOrder(String[] paymentList) {
        unpaid();
    }

    public void requestPay(String payType) {
        unpaid();
    }

    private void unpaid() {
        main.post(() -> {
            if (callback != null) {
                callback.onError(ResultCode.PAY_CANCEL);
            }
        });
    }
}
