/*
 * Routes a diamond recharge through the HyAliPay SDK. initSdk initialises the SDK with the app id
 * and key. purchase builds a FeePurchase from the order id, the diamond price and the diamond
 * count, then hands it to HyAliPay.aliPay with an AliPayCallback that carries the order context.
 * When the SDK was never initialised, purchase initialises it itself before paying.
 */
package com.evteria.live.recharge.channel;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mi.live.data.account.NorlaTixConfig;
import com.evteria.live.base.LiveApplication;
import com.evteria.live.pay.constant.PayWay;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.proto.Pay.RChannel;
import com.evteria.live.statistics.LiveStatistics;
import com.xiaomi.game.plugin.stat.MiGamePluginStat;
import com.xiaomi.gamecenter.alipay.HyAliPay;
import com.xiaomi.gamecenter.alipay.purchase.FeePurchase;

import com.common.log.Logger;

/**
 * 支付宝支付方式
 */

public class AliPayChannel extends BaseChannel {
    static final String TAG = "a";

    @Override
    public PayWay getPayWay() {
        return PayWay.ZHIFUBAO;
    }

    @Override
    public void initSdk(@NonNull Activity activity) {
        // Disables MiGamePluginStat's init-environment check before HyAliPay.init runs.
        MiGamePluginStat.setCheckInitEnv(false);
        HyAliPay.init(LiveApplication.getInstance(),
                String.valueOf(NorlaTixConfig.APP_ID),
                NorlaTixConfig.APP_KEY);
    }

    @Override
    public void purchase(@Nullable Activity activity, String orderId, Diamond diamond,
                         String diamondNum, RChannel channelInfo, String sign) {
        // Without an activity to host the payment screen, the purchase is dropped after logging,
        // and the caller is not told.
        if (activity == null) {
            Logger.logErrorTagged(TAG, "activity is null");
            return;
        }
        LiveStatistics.getInstance().recordType(16);
        FeePurchase feePurchase = new FeePurchase();
        feePurchase.setCpOrderId(orderId);
        feePurchase.setFeeValue(String.valueOf(diamond.getPrice()));
        feePurchase.setCpUserInfo(diamondNum);
        HyAliPay hyAliPay;
        try {
            hyAliPay = HyAliPay.getInstance();
        } catch (IllegalStateException e) {
            Logger.logInfoTaggedThrowable(TAG, "init alipay sdk fail, init here", e);
            HyAliPay.init(LiveApplication.getInstance(),
                    String.valueOf(NorlaTixConfig.APP_ID),
                    NorlaTixConfig.APP_KEY);
            hyAliPay = HyAliPay.getInstance();
        }
        hyAliPay.aliPay(activity, feePurchase, new AliPayCallback(this, diamondNum, channelInfo, sign, diamond));
    }
}
