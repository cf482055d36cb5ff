/*
 * Delivers the recent job list fetched by the presenter to the presenter's view on the main
 * thread.
 */
package com.evteria.live.vfans;

import com.mi.live.data.repository.model.RecentJobModel;

import io.reactivex.functions.Consumer;

import java.util.List;

class RecentJobConsumer implements Consumer {
    final VfansFragmentPresenter presenter;

    RecentJobConsumer(VfansFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleRecentJobs( (List<RecentJobModel>) o);
    }

    public void handleRecentJobs(List<RecentJobModel> list) {
        // Null or empty lists are dropped, so a fetch that returns nothing leaves whatever message
        // list the view already shows.
        if (null != presenter.viewRef && null != presenter.viewRef.get()
                && null != list && list.size() > 0) {
            presenter.viewRef.get().setMessageList(list);
        }
    }
}
