/*
 * Observer for the effect selection sent by UserPrivilegePresenter.setEffectPrivilege. Each
 * reply's retCode reaches the shared listener with type 1, while errors are only logged under the
 * presenter's instance tag.
 */
package com.evteria.live.presenter;

import com.common.log.Logger;
import com.evteria.live.proto.User.SetEffectInfoRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class EffectPrivilegeObserver implements Observer {

    final UserPrivilegePresenter presenter;

    EffectPrivilegeObserver(UserPrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        handleResult((SetEffectInfoRsp) value);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseTagged(presenter.tag, "setEffectPriviege error" + e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    public void handleResult(SetEffectInfoRsp rsp) {
        // The listener field is read when the reply arrives, so it must already be set by then.
        presenter.listener.onResult(1, rsp.retCode);
    }
}
