/*
 * Receives the Boolean result of the license check and acts on it. A true value calls
 * reAuthenticateSense on GalileoDeviceManager.INSTANCE with the stored license path, while false
 * or an error only writes a failure log line.
 */
package com.evteria.live.video.view.bottom.beauty.config;

import com.common.log.MyLog;
import com.mi.live.engine.base.GalileoDeviceManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class LicenseObserver implements Observer<Boolean> {
    final String license;

    LicenseObserver(String license) {
        this.license = license;
    }

    @Override
    public void onNext(Boolean flag) {
        handleResult(flag);
    }

    @Override
    public void onError(Throwable e) {
        // Logs the same text as a false result, so the log cannot tell an error apart from a
        // failed check.
        MyLog.logVerboseTagged(GalileoDeviceManager.TAG, "lic download failed");
    }

    @Override
    public void onComplete() {

    }

    public void handleResult(Boolean flag) {
        if (!flag) {
            MyLog.logVerboseTagged(GalileoDeviceManager.TAG, "lic download failed");
            return;
        }
        MyLog.logVerboseTagged(GalileoDeviceManager.TAG, String.format("lic download success 【Thread：%s】：", Thread.currentThread().getName()));
        GalileoDeviceManager.INSTANCE.reAuthenticateSense(license);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
