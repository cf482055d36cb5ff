/*
 * Observes a VFansMemberPresenter.loadMore request on the main thread. Subscribing shows the
 * loading state, and the emitted list replaces the view's list only when it is non-empty.
 * Completion or error clears the presenter's loading flag and calls updateEmptyState. Each view
 * call first checks that the weak reference still holds a view.
 */
package com.evteria.live.vfans.moudle.member.management;

import com.mi.live.data.repository.model.MemberModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class LoadMoreObserver implements Observer {
    final VFansMemberPresenter presenter;

    LoadMoreObserver(VFansMemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.loading = false;
        if (presenter.view != null && presenter.view.get() != null) {
            presenter.view.get().updateEmptyState();
        }
    }

    @Override
    public void onComplete() {
        // Clearing the flag is what lets the next loadMore run. It happens on completion or error.
        presenter.loading = false;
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
        appendMembers((List<MemberModel>)o);
    }

    public void appendMembers(List<MemberModel> models) {
        if (presenter.view != null && presenter.view.get() != null) {
            if (presenter.view != null && presenter.view.get() != null) {
                presenter.view.get().updateEmptyState();
            }
            // loadMore emits an empty list when the fetch returned nothing or no new members.
            // Skipping it here keeps the list already shown instead of blanking it.
            if (models != null && models.size() > 0) {
                presenter.view.get().setMemberList(models);
            }
        }
    }
}
