/*
 * Stand-in for the game-centre pay SDK (not served by any registry): the Alipay entry. No pay
 * service is reachable from this machine, so aliPay() never takes money: it answers the callback
 * with PAY_CANCEL on the main thread (unpaid).
 */
package com.xiaomi.gamecenter.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.alipay.purchase.FeePurchase;

public final class HyAliPay {
    public static final int PAY_CANCEL = 903;

    private static volatile HyAliPay instance;

    private final Context context;
    private final String appId;
    private final String appKey;
    private final Handler main = new Handler(Looper.getMainLooper());

    private HyAliPay(Context context, String appId, String appKey) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.appKey = appKey;
    }

    public static void init(Context context, String appId, String appKey) {
        instance = new HyAliPay(context, appId, appKey);
    }

    public static HyAliPay getInstance() {
        if (instance == null) {
            throw new IllegalStateException("HyAliPay is not initialized");
        }
        return instance;
    }

    public void aliPay(Activity activity, FeePurchase purchase, PayResultCallback callback) {
        main.post(() -> {
            if (callback != null) {
                callback.onError(PAY_CANCEL, "取消支付");
            }
        });
    }
}
