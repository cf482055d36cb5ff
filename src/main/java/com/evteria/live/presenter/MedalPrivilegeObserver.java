/*
 * Observer for the nickname-medal update from UserPrivilegePresenter.setMedalPrivilege. Each
 * reply's retCode goes to the presenter's shared listener with type 2, and failures are only
 * logged under the presenter's tag.
 */
package com.evteria.live.presenter;

import com.common.log.Logger;
import com.evteria.live.proto.User.UpdateUserMedalRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MedalPrivilegeObserver implements Observer {

    final UserPrivilegePresenter presenter;

    MedalPrivilegeObserver(UserPrivilegePresenter presenter) {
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
        Logger.logVerboseTagged(presenter.tag, "setUserMedalPriviege error" + e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    public void handleResult(UpdateUserMedalRsp rsp) {
        // AvatarPrivilegeObserver also reports type 2. The listener must be set before replies
        // arrive.
        presenter.listener.onResult(2, rsp.retCode);
    }
}
