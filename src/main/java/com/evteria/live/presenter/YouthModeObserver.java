/*
 * Main-thread observer for AuthenticationPresenter.setYouthMode that turns the parsed
 * YouthModeConfigResp into callback calls. Code 0 counts as success; any other code, and any
 * stream error, becomes onYouthModeFailure.
 */
package com.evteria.live.presenter;

import com.evteria.live.proto.Live.YouthModeConfigResp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class YouthModeObserver implements Observer {

    final AuthenticationPresenter presenter;
    final AuthenticationPresenter.YouthModeCallback callback;

    YouthModeObserver(AuthenticationPresenter presenter, AuthenticationPresenter.YouthModeCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        handleResult((YouthModeConfigResp) o);
    }

    @Override
    public void onError(Throwable throwable) {
        callback.onYouthModeFailure(throwable);
    }

    @Override
    public void onComplete() {
    }

    public void handleResult(YouthModeConfigResp rsp) {
        if (rsp.code == 0) {
            callback.onYouthModeSuccess(rsp);
        } else {
            // A non-zero code is wrapped in a new Throwable whose message carries the code, so
            // failure handlers always receive a Throwable. For example, code 3 gives "code!=0
            // ,code =3".
            callback.onYouthModeFailure(new Throwable("code!=0 ,code =" + rsp.code));
        }
    }
}
