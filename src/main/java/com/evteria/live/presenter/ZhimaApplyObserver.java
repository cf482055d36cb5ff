package com.evteria.live.presenter;

import android.app.Activity;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the certification URL the server returns for a Zhima real-name application and opens
 * it in Alipay; a failed application is shown to the user.
 */
final class ZhimaApplyObserver implements Observer {

    final Activity activity;

    ZhimaApplyObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        AliVerifyHelper.launchAlipayVerify(activity, (String) value);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logErrorTagged("AliVerify", "apply certification failed: " + e.getMessage());
        ServiceLocator.getToastUtil().showToast("认证失败： " + e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
