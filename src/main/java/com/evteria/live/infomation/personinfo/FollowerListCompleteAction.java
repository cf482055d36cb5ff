/*
 * Runs when a follower page stream completes, clearing the adapter's loading-more flag and then
 * recomputing its empty state over the appended rows.
 */
package com.evteria.live.infomation.personinfo;

import io.reactivex.functions.Action;

class FollowerListCompleteAction implements Action{
    final FollowerListPresenter presenter;
    FollowerListCompleteAction(FollowerListPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void run() throws Exception {
        presenter.adapter.setLoadingMore(false);
        presenter.adapter.refreshEmptyState();
    }
}
