/*
 * Observer for UserPrivilegePresenter.getPrivilege. Unlike the setter observers, it reports
 * through the per-call PrivilegeCallback rather than the shared listener: the parsed
 * GetPrivilegeRsp goes to onSuccess and stream errors go to onError.
 */
package com.evteria.live.presenter;

import com.evteria.live.proto.User.GetPrivilegeRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PrivilegeObserver implements Observer {

    final UserPrivilegePresenter presenter;
    final UserPrivilegePresenter.PrivilegeCallback callback;

    PrivilegeObserver(UserPrivilegePresenter presenter, UserPrivilegePresenter.PrivilegeCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        handleResult((GetPrivilegeRsp) value);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onComplete() {

    }

    public void handleResult(GetPrivilegeRsp rsp) {
        // The response is passed on whole; no result code is checked here.
        callback.onSuccess(rsp);
    }
}
