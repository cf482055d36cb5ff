/*
 * Pages a TopicLiveShowPresenter list forward when its RecyclerView reaches the bottom. Each
 * scroll callback at the bottom, with hasMore set, asks loadPage for pageIndex + 1 as a load-more
 * request. loadPage drops repeated callbacks while a request is running.
 */
package com.evteria.live.presenter;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

/**
 * 滚动到底部时加载下一页
 */
class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final TopicLiveShowPresenter presenter;

    LoadMoreScrollListener(TopicLiveShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // canScrollVertically with direction 1 is false once the list cannot move further down.
        if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
            if (presenter.hasMore) {
                presenter.loadPage(presenter.pageIndex + 1, true);
            }
        }
    }
}
