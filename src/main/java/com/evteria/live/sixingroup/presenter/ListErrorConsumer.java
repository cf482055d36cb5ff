/*
 * Error handler for a MemberSortPresenter stream that prints the stack trace and switches the
 * presenter's view to its retry state; loadMassPage uses it, so an error there also skips
 * loadOwnerPage.
 */
package com.evteria.live.sixingroup.presenter;

import io.reactivex.functions.Consumer;

class ListErrorConsumer implements Consumer<Throwable> {
    final MemberSortPresenter presenter;

    @Override
    public void accept(Throwable throwable) throws Exception {
        this.onLoadError(throwable);
    }

    public void onLoadError(Throwable throwable) {
        throwable.printStackTrace();
        presenter.view.showRetryState();
    }

    ListErrorConsumer(MemberSortPresenter memberSortPresenter) {
        presenter = memberSortPresenter;
    }
}
