/*
 * Starts loading the next page of the channel list when scrolling reaches the bottom, using the
 * hasMore, loading, nextStart and gender state kept on the view.
 */
package com.evteria.live.videochat.channel;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;

class ChannelLoadMoreListener extends RecyclerView.OnScrollListener {
    final ChannelVideoChatView view;

    ChannelLoadMoreListener(ChannelVideoChatView v) {
        view = v;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Requiring more than one child rules out a list that shows only the single empty
        // placeholder row.
        if (view.hasMore && !view.loading && !ViewCompat.canScrollVertically(recyclerView, 1) && recyclerView.getChildCount() > 1) {
            Logger.logVerboseTagged("ChannelVideoChatView", "onScrolled, loadMore:" + view.nextStart + " gender: " + view.gender);
            view.presenter.loadMoreAnchors(view.nextStart, view.gender);
            // Set at once, so later scroll events send no second request until loading is reset.
            view.loading = true;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
