/*
 * Requests the next page of UserListAdapter2 on any scroll event that leaves the list unable to
 * scroll further down (direction 1), provided no load is already running.
 */
package com.evteria.live.adapter;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final UserListAdapter2 adapter;

    LoadMoreScrollListener(UserListAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!ViewCompat.canScrollVertically(recyclerView, 1) && !adapter.loading) {
            adapter.loadMore();
        }
    }
}
