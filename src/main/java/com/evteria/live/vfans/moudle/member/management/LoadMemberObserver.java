/*
 * Observes one MemberListPresenter.loadMembers request on the main thread. The single
 * MemberRankPage goes to the view's setRankPage, and completion or error clears the presenter's
 * loading flag so another page can be requested.
 */
package com.evteria.live.vfans.moudle.member.management;

import com.evteria.live.vfans.moudle.member.MemberRankPage;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LoadMemberObserver implements Observer {
    final MemberListPresenter presenter;

    LoadMemberObserver(MemberListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.loading = false;
        // The presenter's cursor is only advanced on a non-null response, so after this failure a
        // retry asks for the same page again.
        presenter.view.onLoadFailed();
    }

    @Override
    public void onComplete() {
        // Clearing the flag here lets the next loadMembers call through. The flag is also cleared
        // on error.
        presenter.loading = false;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        showPage((MemberRankPage)o);
    }

    public void showPage(MemberRankPage memberRankPage) {
        presenter.view.setRankPage(memberRankPage);
    }
}
