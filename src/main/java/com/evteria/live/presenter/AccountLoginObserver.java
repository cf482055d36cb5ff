/*
 * Receives the result of an account login stream and hands it to LoginPresenter. Each emitted item
 * is cast to ApiResult, and its method, code and args are forwarded to presenter.onResult. Errors
 * and completion are only logged under the presenter's tag, so the presenter is not told when the
 * stream fails.
 */
package com.evteria.live.presenter;

import com.common.log.Logger;
import com.mi.live.data.account2.ApiResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求小米帐号登录的观察者
 */
class AccountLoginObserver implements Observer {
    final LoginPresenter presenter;

    AccountLoginObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseTagged(presenter.tag, "AccountCaller login onError=" + e.getMessage());
    }

    @Override
    public void onComplete() {
        Logger.logVerboseTagged(presenter.tag, "AccountCaller login onCompleted");
    }

    @Override
    public void onNext(Object o) {
        handleResult((ApiResult) o);
    }

    /**
     * A null response is logged but not forwarded, so onResult runs only for non-null results.
     */
    public void handleResult(ApiResult response) {
        Logger.logVerboseTagged(presenter.tag, "AccountCaller login onNext");
        if (response != null) {
            presenter.onResult(response.getMethod(), response.getCode(), response.getArgs());
        }
    }

}
