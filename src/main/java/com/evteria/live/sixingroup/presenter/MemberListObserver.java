/*
 * Observer that shows each non-null FansGroupMember on the view of the given
 * FansGroupDetailPresenter as it arrives. Errors are only logged, completion does nothing, and the
 * Disposable passed to onSubscribe is not kept.
 */
package com.evteria.live.sixingroup.presenter;

import com.common.log.Logger;
import com.mi.live.data.sixingroup.model.FansGroupMember;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MemberListObserver implements Observer<FansGroupMember> {
    final FansGroupDetailPresenter presenter;

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(FansGroupMember member) {
        this.handleMembers(member);
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.logMiLiveThrowable(throwable);
    }

    @Override
    public void onComplete() {

    }

    public void handleMembers(FansGroupMember user) {
        if (user != null)
            presenter.view.showMember(user);
    }

    MemberListObserver(final FansGroupDetailPresenter fansGroupDetailPresenter) {
        presenter = fansGroupDetailPresenter;
    }
}
