/*
 * Stand-in for the game-centre pay SDK (not served by any registry): told how a cashier payment
 * ended: onSuccess with the order id, or onError with a ResultCode and its message.
 */
package com.xiaomi.gamecenter.ucashier;

public interface PayResultCallback {
    void onError(int code, String message);

    void onSuccess(String cpOrderId);
}
