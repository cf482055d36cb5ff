/*
 * Relays RecyclerView scroll callbacks to the owning IndexedRecyclerView. Each scroll first lets
 * it update its index scroller, then passes both callbacks on to its scrollListener when one is
 * set.
 */
package com.evteria.live.view.IndexableRecyclerview;

import android.support.v7.widget.RecyclerView;

/**
 * Listener which will forward on received events to another RecyclerView.OnScrollListener.
 */
class ForwardingScrollListener extends RecyclerView.OnScrollListener {

    final IndexedRecyclerView recyclerView;

    ForwardingScrollListener(IndexedRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (this.recyclerView.scrollListener != null) {
            this.recyclerView.scrollListener.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // This runs before the user listener and whether or not one is set, so the index position
        // follows every scroll.
        this.recyclerView.updateIndexScroller(recyclerView);
        if (this.recyclerView.scrollListener != null) {
            this.recyclerView.scrollListener.onScrolled(recyclerView, dx, dy);
        }
    }

}
