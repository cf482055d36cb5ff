/*
 * Observer for the avatar-medal update sent by UserPrivilegePresenter.setAvatarPrivilege. It
 * forwards the reply's retCode to the presenter's shared result listener with type 2, and only
 * logs errors.
 */
package com.evteria.live.presenter;

import com.common.log.Logger;
import com.evteria.live.proto.User.UpdateUserMedalRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class AvatarPrivilegeObserver implements Observer {

    final UserPrivilegePresenter presenter;

    AvatarPrivilegeObserver(UserPrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        handleResult((UpdateUserMedalRsp) value);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseTagged(presenter.tag, "setUserAvatarPriviege error" + e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    public void handleResult(UpdateUserMedalRsp rsp) {
        // Reports type 2, the same value MedalPrivilegeObserver reports. The presenter's listener
        // is read at this point, so setListener must have been called before the reply arrives.
        presenter.listener.onResult(2, rsp.retCode);
    }
}
