/*
 * Observer for the bullet-screen setting sent by UserPrivilegePresenter.setDanmuPrivilege. It
 * passes the reply's retCode to the presenter's shared listener with type 4, and only logs errors
 * under the presenter's tag.
 */
package com.evteria.live.presenter;

import com.common.log.Logger;
import com.evteria.live.proto.User.SetBulletScreenRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class DanmuPrivilegeObserver implements Observer {

    final UserPrivilegePresenter presenter;

    DanmuPrivilegeObserver(UserPrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        handleResult((SetBulletScreenRsp) value);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseTagged(presenter.tag, "setUserDanmuPriviege error" + e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    public void handleResult(SetBulletScreenRsp rsp) {
        // presenter.listener is read when the reply is delivered, so setListener must be called
        // before the request is made.
        presenter.listener.onResult(4, rsp.retCode);
    }
}
