/*
 * Main-thread observer for the authentication request built in AuthenticationPresenter. Each
 * emitted value goes to onAuthSuccess, and any stream error goes to onAuthFailure.
 */
package com.evteria.live.presenter;

import com.evteria.live.proto.Live.UserAuthenticationResp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class AuthenticationObserver implements Observer {

    final AuthenticationPresenter presenter;
    final AuthenticationPresenter.AuthenticationCallback callback;

    AuthenticationObserver(AuthenticationPresenter presenter, AuthenticationPresenter.AuthenticationCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        // The raw Observer receives Object, and authenticate only ever emits a
        // UserAuthenticationResp, so the cast holds.
        handleResult((UserAuthenticationResp) value);
    }

    @Override
    public void onError(Throwable e) {
        callback.onAuthFailure(e);
    }

    @Override
    public void onComplete() {

    }

    public void handleResult(UserAuthenticationResp resp) {
        // Success is reported without inspecting any result code inside the response.
        callback.onAuthSuccess(resp);
    }
}
