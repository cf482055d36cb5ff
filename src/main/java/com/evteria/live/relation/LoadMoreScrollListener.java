/*
 * Scroll listener that asks the adapter for the next page once the list can no longer scroll down.
 */
package com.evteria.live.relation;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final UserListAdapter host;

    LoadMoreScrollListener(UserListAdapter host) {
        this.host = host;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // canScrollVertically with direction 1 is false at the bottom; isLoading is raised while a
        // load task runs and keeps repeated scroll events from starting duplicate loads.
        if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
            if (!host.isLoading && host.loadMoreEnabled) {
                host.loadMoreData();
            }
        }
    }
}
