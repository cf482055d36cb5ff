/*
 * Calls the view's checkLoadMore on every scroll callback, whatever the direction or distance, and
 * leaves the decision to load more to that method.
 */
package com.evteria.live.rank;

import android.support.v7.widget.RecyclerView;

class RankingScrollListener extends RecyclerView.OnScrollListener {
    final SubAnchorRankingView rankingView;

    RankingScrollListener(SubAnchorRankingView subAnchorRankingView) {
        this.rankingView = subAnchorRankingView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.rankingView.checkLoadMore(recyclerView);
    }
}
