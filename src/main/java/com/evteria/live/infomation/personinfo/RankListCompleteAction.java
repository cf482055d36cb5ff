/*
 * Runs when a rank-list page completes, clearing the adapter's loading-more flag and recomputing
 * its empty state; it is not reached after an error.
 */
package com.evteria.live.infomation.personinfo;

import io.reactivex.functions.Action;

class RankListCompleteAction implements Action{
    final RankListPresenter presenter;
    RankListCompleteAction(RankListPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void run() throws Exception {
        presenter.adapter.setLoadingMore(false);
        presenter.adapter.refreshEmptyState();
    }
}
