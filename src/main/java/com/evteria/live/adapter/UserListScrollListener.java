/*
 * Watches scrolling of the user list, which UserListAdapter registers it on, checking whether the
 * bottom is reached while the adapter is not loading more.
 */
package com.evteria.live.adapter;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

class UserListScrollListener extends RecyclerView.OnScrollListener {
    final UserListAdapter adapter;

    UserListScrollListener(UserListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!ViewCompat.canScrollVertically(recyclerView, 1) && !adapter.loadingMore) {
        }
    }
}
