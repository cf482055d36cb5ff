/*
 * Persists the user's last chosen payment way in the recharge.config preferences under
 * last.pay.way, stored as the enum name in upper case. The value comes from the constructor, and
 * the same field appears in the success and failure log lines.
 */
package com.evteria.live.recharge.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.pay.constant.PayWay;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class PayWaySaveObserver implements Observer<PayWay> {

    final PayWay payWay;

    PayWaySaveObserver(PayWay payWay) {
        this.payWay = payWay;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(PayWay payWay) {
        savePayWay(payWay);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logErrorTagged("RechargePresenter", "failed to saveTitle user selected payWay:" + payWay);
    }

    @Override
    public void onComplete() {
        Logger.logVerboseTagged("RechargePresenter", "saved user selected payWay:" + payWay);
    }

    public void savePayWay(PayWay payWay) {
        // The first constant names the preferences file, not a key inside it.
        final String KEY_CONFIG = "recharge.config";
        final String KEY_LAST_PAY_WAY = "last.pay.way";
        SharedPreferences preferences = ServiceLocator.getApplication().getSharedPreferences(KEY_CONFIG, Context.MODE_PRIVATE);
        // 保存的是构造时传入的支付方式
        PreferenceUtils.putString(preferences, KEY_LAST_PAY_WAY, this.payWay.name().toUpperCase());
    }
}
