/*
 * Receives the outcome of the quit request and dismisses the quit dialog whether the stream emits
 * or fails, logging the error when it fails.
 */
package com.evteria.live.vfans.moudle.me.presenter;

import com.common.log.Logger;
import com.common.view.dialog.CommonAlertDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class VfansQuitObserver
        implements Observer {

    final QuitCountdownRunnable countdown;
    final CommonAlertDialog dialog;

    VfansQuitObserver(QuitCountdownRunnable countdown, CommonAlertDialog dialog) {
        this.countdown = countdown;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object obj) {
        this.onSuccess((String) obj);
    }

    public void onSuccess(String result) {
        // The emitted string carries no data; its arrival alone means the request has finished.
        this.dialog.dismiss();
    }

    @Override
    public void onError(Throwable ex) {
        Logger.logVerboseThrowable("OtherVfansDetailPresenter", ex);
        this.dialog.dismiss();
    }

    @Override
    public void onComplete() {
    }
}
