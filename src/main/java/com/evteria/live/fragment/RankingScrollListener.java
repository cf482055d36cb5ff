/*
 * RecyclerView scroll listener that ignores the dx and dy deltas and passes each callback's
 * RecyclerView to the ranking fragment's onRecyclerScrolled.
 */
package com.evteria.live.fragment;

import android.support.v7.widget.RecyclerView;

/**
 * Listener for ranking list scroll events
 */
class RankingScrollListener extends RecyclerView.OnScrollListener {
    final BaseRankingFragment fragment;

    RankingScrollListener(BaseRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.onRecyclerScrolled(recyclerView);
    }
}
