/*
 * Error handler for a MemberSortPresenter stream that prints the stack trace and shows the
 * presenter's retry state; loadManagerPage uses it, so an error there also skips the
 * loadInvitePage step.
 */
package com.evteria.live.sixingroup.presenter;

import io.reactivex.functions.Consumer;

class SortErrorConsumer implements Consumer<Throwable> {
    final MemberSortPresenter presenter;

    @Override
    public void accept(Throwable throwable) throws Exception {
        this.onLoadError(throwable);
    }

    public void onLoadError(Throwable throwable) {
        throwable.printStackTrace();
        presenter.view.showRetryState();
    }

    SortErrorConsumer(MemberSortPresenter memberSortPresenter) {
        presenter = memberSortPresenter;
    }
}
