package com.evteria.live.game.ui;

import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * a is the pull-down refresh and b is the pull-up load of the next page.
 */
class SubjectRefreshListener implements PullToRefreshBase.d<RecyclerView> {

    final SubjectFragment fragment;

    SubjectRefreshListener(SubjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(PullToRefreshBase<RecyclerView> refreshView) {
        Logger.logError("SubjectActivity onRefresh");
        fragment.refreshData();
    }

    @Override
    public void b(PullToRefreshBase<RecyclerView> refreshView) {
        Logger.logError("SubjectActivity onLoadNextPage");
        fragment.loadNextPage();
    }
}
