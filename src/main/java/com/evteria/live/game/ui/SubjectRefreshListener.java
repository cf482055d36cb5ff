/*
 * Connects the list's two pull gestures to the fragment's refreshData and loadNextPage. The
 * fragment ends the refresh indicator itself when a RefreshCompleteEvent arrives.
 */
package com.evteria.live.game.ui;

import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * onPullDownToRefresh is the pull-down refresh and onPullUpToRefresh is the pull-up load of the next page.
 */
class SubjectRefreshListener implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    final SubjectFragment fragment;

    SubjectRefreshListener(SubjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        Logger.logError("SubjectActivity onRefresh");
        fragment.refreshData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        Logger.logError("SubjectActivity onLoadNextPage");
        fragment.loadNextPage();
    }
}
