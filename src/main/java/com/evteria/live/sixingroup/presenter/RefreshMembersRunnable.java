/*
 * Runnable that, when run, switches the given FansGroupDetailPresenter's view to its retry state.
 */
package com.evteria.live.sixingroup.presenter;

class RefreshMembersRunnable implements Runnable {
    final FansGroupDetailPresenter presenter;

    RefreshMembersRunnable(FansGroupDetailPresenter fansGroupDetailPresenter) {
        presenter = fansGroupDetailPresenter;
    }

    @Override
    public void run() {
        presenter.view.showRetry();
    }
}
