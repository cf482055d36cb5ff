/*
 * Observes the first-page load that VFansMemberPresenter starts in onStart. Subscribing shows
 * loading, the emitted list goes to setMemberList, and both completion and error call
 * updateEmptyState through the presenter's weak view reference. It leaves the presenter's loading
 * flag alone, since loadTotalRank neither sets nor checks it.
 */
package com.evteria.live.vfans.moudle.member.management;

import com.mi.live.data.repository.model.MemberModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class MemberRankObserver implements Observer {

    final VFansMemberPresenter presenter;

    MemberRankObserver(VFansMemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null && presenter.view.get() != null) {
            presenter.view.get().updateEmptyState();
        }
    }

    @Override
    public void onComplete() {
        // Runs on completion; onError calls the same finish callback for a failed load.
        if (presenter.view != null && presenter.view.get() != null) {
            presenter.view.get().updateEmptyState();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (presenter.view != null && presenter.view.get() != null) {
            presenter.view.get().showLoading();
        }
    }

    @Override
    public void onNext(Object o) {
        showMembers((List<MemberModel>)o);
    }

    public void showMembers(List<MemberModel> models) {
        if (presenter.view != null && presenter.view.get() != null) {
            // Also reached with an empty list when the repository returned nothing, so the view is
            // handed an empty list rather than left untouched.
            presenter.view.get().setMemberList(models);
        }
    }
}
