/*
 * Runs after the single sorted following list has been delivered, clearing the adapter's
 * loading-more flag and recomputing the empty state.
 */
package com.evteria.live.infomation.personinfo;

import io.reactivex.functions.Action;

class SortedUserListCompleteAction implements Action{
    final SortedUserListPresenter presenter;
    SortedUserListCompleteAction(SortedUserListPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void run() throws Exception {
        presenter.adapter.setLoadingMore(false);
        presenter.adapter.refreshEmptyState();
    }
}
