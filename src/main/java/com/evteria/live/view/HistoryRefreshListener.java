/*
 * On pull-to-refresh, asks the LiveHistoryView's presenter to reload the whole watch history,
 * passing the view itself as the argument.
 */
package com.evteria.live.view;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class HistoryRefreshListener implements OnRefreshListener {

    final LiveHistoryView self;

    HistoryRefreshListener(LiveHistoryView liveHistoryView) {
        this.self = liveHistoryView;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        self.presenter.getAllWatchHistory(self);
    }
}
