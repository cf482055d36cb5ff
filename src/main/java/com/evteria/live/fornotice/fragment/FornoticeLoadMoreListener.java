/*
 * Starts presenter loads when the list reaches an edge. At the bottom, where it cannot scroll
 * further down, it calls loadInitial; at the top it calls loadMore, whose results
 * appendFornoticeList prepends. The check runs on every scroll callback, so each scroll event at
 * an edge calls the presenter again.
 */
package com.evteria.live.fornotice.fragment;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

class FornoticeLoadMoreListener extends RecyclerView.OnScrollListener {
    final FornoticeListFragment fragment;

    FornoticeLoadMoreListener(FornoticeListFragment fragment) {
        this.fragment = fragment;
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
            fragment.presenter.loadInitial();
        } else if (!ViewCompat.canScrollVertically(recyclerView, -1)) {
            fragment.presenter.loadMore();
        }
    }
}
