/*
 * Receives the first-recharge status reply from FirstRechargePresenter.fetchFirstRechargeStatus on
 * the main thread. Each reply is handled in a fixed order: it updates the static isFirstRecharge
 * flag, then posts the response to the shared view model, then calls the callback if one was
 * given.
 */
package com.evteria.live.presenter;

import com.evteria.live.proto.User.GetUserFirstRechargeStatusC2sRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FirstRechargeObserver implements Observer {
    final FirstRechargePresenter presenter;
    final FirstRechargePresenter.FirstRechargeCallback callback;

    FirstRechargeObserver(FirstRechargePresenter presenter, FirstRechargePresenter.FirstRechargeCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(Object o) {
        GetUserFirstRechargeStatusC2sRsp status = (GetUserFirstRechargeStatusC2sRsp) o;
        handleResult(status);
    }

    /**
     * Errors and completion do nothing here, so after a failure the flag keeps its previous value
     * and the callback is not called.
     */
    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}

    public void handleResult(GetUserFirstRechargeStatusC2sRsp status) {
        FirstRechargePresenter.isFirstRecharge = status.getStatus();
        presenter.viewModel.postRechargeStatusResponse(status);
        if (callback != null) {
            callback.onResult(status);
        }
    }
}
