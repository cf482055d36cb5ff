package com.evteria.live.view;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Reloads the watch history when the refresh layout triggers.
 */
class HistoryRefreshListener implements com.scwang.smartrefresh.layout.b.d {

    final LiveHistoryView self;

    HistoryRefreshListener(LiveHistoryView liveHistoryView) {
        this.self = liveHistoryView;
    }

    @Override
    public void b(@NonNull RefreshLayout refreshLayout) {
        self.presenter.getAllWatchHistory(self);
    }
}
