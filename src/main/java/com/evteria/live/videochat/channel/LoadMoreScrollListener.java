/*
 * Starts the next page load on the activity when the anchor list is scrolled to its bottom.
 */
package com.evteria.live.videochat.channel;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final OnLineChatAnchorActivity activity;

    LoadMoreScrollListener(OnLineChatAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Loads only when more pages exist, no load is marked as running, the list cannot scroll
        // further down (direction 1) and more than one child is laid out. The loading check skips
        // scroll events that arrive while a load is in progress.
        boolean b = activity.hasMore && !activity.loading && !ViewCompat.canScrollVertically(recyclerView, 1) && recyclerView.getChildCount() > 1;
        if (b){
            activity.loadAnchors();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
