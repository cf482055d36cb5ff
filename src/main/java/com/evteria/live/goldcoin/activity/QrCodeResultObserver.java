/*
 * Observer for the QR code generation result on GetApprenticeCoinActivity. A false result shows a
 * failure toast, while a true result, errors and completion have no visible effect.
 */
package com.evteria.live.goldcoin.activity;

import com.common.utils.ServiceLocator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class QrCodeResultObserver implements Observer<Boolean> {
    final GetApprenticeCoinActivity activity;

    QrCodeResultObserver(GetApprenticeCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean result) {
        this.onResult(result);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    public void onResult(Boolean success) {
        if (!success) {
            ServiceLocator.getToastUtil().showToast("生成二维码失败了");
        }
    }
}
