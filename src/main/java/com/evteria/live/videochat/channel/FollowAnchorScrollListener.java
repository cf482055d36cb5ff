/*
 * Requests the next page of followed anchors when the list reaches its bottom, reading the
 * activity's hasMore and loading flags and leaving the request itself to loadAnchors().
 */
package com.evteria.live.videochat.channel;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

class FollowAnchorScrollListener extends RecyclerView.OnScrollListener {
    final VideoChatFollowAnchorActivity activity;

    FollowAnchorScrollListener(VideoChatFollowAnchorActivity ac) {
        activity = ac;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The bottom is reached when the list can no longer scroll down; more than one child rules
        // out a list showing only the empty placeholder.
        if (activity.hasMore && !activity.loading && !ViewCompat.canScrollVertically(recyclerView, 1) && recyclerView.getChildCount() > 1) {
            activity.loadAnchors();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
