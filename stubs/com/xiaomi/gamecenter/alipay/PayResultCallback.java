/*
 * Stand-in for the game-centre pay SDK (not served by any registry): told how an Alipay payment
 * ended: onSuccess with the order id, or onError with a code and message.
 */
package com.xiaomi.gamecenter.alipay;

public interface PayResultCallback {
    void onError(int code, String message);

    void onSuccess(String cpOrderId);
}
