/*
 * Observes a member-list stream for VFansMemberPresenter on the main thread. Subscribing shows the
 * loading indicator. The emitted list goes to setMemberList after the indicator is hidden.
 * Completion or error clears the presenter's loading flag and hides the indicator again. Every
 * view call goes through the presenter's weak reference and is skipped once the view is gone.
 */
package com.evteria.live.vfans.moudle.member.management;

import com.mi.live.data.repository.model.MemberModel;
import com.evteria.live.vfans.moudle.member.VFansMemberManagerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Drives loading indicators and list updates on a VFansMemberManagerView for VFansMemberPresenter.
 */
class MemberListObserver implements Observer {

    final VFansMemberPresenter presenter;

    MemberListObserver(VFansMemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.loading = false;
        if (presenter.view != null && presenter.view.get() != null) {
            presenter.view.get().hideLoading();
        }
    }

    @Override
    public void onComplete() {
        // The presenter's loading flag is cleared on completion or on error.
        presenter.loading = false;
        if (presenter.view != null && presenter.view.get() != null) {
            presenter.view.get().hideLoading();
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
            if (presenter.view != null && presenter.view.get() != null) {
                presenter.view.get().hideLoading();
            }
            // Unlike LoadMoreObserver, this passes the list on even when it is empty or null,
            // leaving that case to the view.
            presenter.view.get().setMemberList(models);
        }
    }
}
