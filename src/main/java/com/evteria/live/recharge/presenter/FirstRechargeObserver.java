/*
 * Clears the stored first-recharge marker after a recharge. For each emitted value it checks
 * RechargePresenter.isFirstRecharge and, if that is true, writes false under is.first.recharge.
 * The emitted Boolean itself is never read, and completion and error are only logged.
 */
package com.evteria.live.recharge.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class FirstRechargeObserver implements Observer<Boolean> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean aBoolean) {
        saveFirstRechargeFlag(aBoolean);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseTagged("RechargePresenter", "saveTitle user recharged info fail");
    }

    @Override
    public void onComplete() {
        Logger.logVerboseTagged("RechargePresenter", "saveTitle user recharged info ok");
    }

    public void saveFirstRechargeFlag(Boolean isFirstRecharge) {
        // 如果用户首次充值，需要做标记
        if (RechargePresenter.isFirstRecharge()) {
            // This is the same recharge.config preferences file that PayWaySaveObserver writes the
            // last pay way to.
            SharedPreferences preferences = ServiceLocator.getApplication().getSharedPreferences("recharge.config", Context.MODE_PRIVATE);
            PreferenceUtils.putBoolean(preferences, "is.first.recharge", false);
        }
    }
}
