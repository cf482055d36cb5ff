package com.evteria.live.activity;

import android.support.v7.widget.RecyclerView;

/**
 * Asks the ranking list for its next page when scrolling stops at the bottom.
 */
class ScrollLoadListener extends RecyclerView.OnScrollListener {
    final BottomRankingViewActivity activity;

    ScrollLoadListener(BottomRankingViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.loadMoreIfAtEnd(recyclerView);
        }
    }
}
