/*
 * Starts paging on the search result list when a scroll reaches the bottom of the list.
 */
package com.evteria.live.search;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;

class ResultScrollListener extends RecyclerView.OnScrollListener {
    final SearchResultListFragment fragment;

    ResultScrollListener(SearchResultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A dy of 0 comes from layout passes rather than from scrolling, so those calls are
        // ignored.
        if (fragment.layoutManager != null && dy != 0) {
            int totalItemCount = fragment.layoutManager.getItemCount();
            int lastVisibleItem = fragment.layoutManager.findLastVisibleItemPosition();

            // Loads more only when no load is running, the list cannot scroll further down and
            // currentMode is 2. loading is set before loadMore so further scroll events during the
            // request do not start a second load.
            if (!fragment.loading && !ViewCompat.canScrollVertically(recyclerView, 1) && fragment.currentMode == 2) {
                Logger.logInfoTagged("SearchResultListFragment", " onScrolled AT BOTTOM lastVisibleItem  " + lastVisibleItem + " totalItemCount: " + totalItemCount);
                fragment.loading = true;
                fragment.loadMore();
            }
        }
    }
}
