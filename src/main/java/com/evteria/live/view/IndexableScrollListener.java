/*
 * Relays RecyclerView scroll events for an IndexableRecyclerView. Every scroll first lets the
 * owner react through onListScrolled. Both state changes and scrolls are then forwarded to the
 * owner's external scrollListener when one is set.
 */
package com.evteria.live.view;

import android.support.v7.widget.RecyclerView;

class IndexableScrollListener extends RecyclerView.OnScrollListener {
    final IndexableRecyclerView owner;

    IndexableScrollListener(IndexableRecyclerView recyclerView) {
        owner = recyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        if (owner.scrollListener != null) {
            owner.scrollListener.onScrollStateChanged(recyclerView, state);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int deltaX, int deltaY) {
        // Runs before the null check, so the owner updates on every scroll whether or not an
        // external listener is registered.
        owner.onListScrolled(recyclerView);
        if (owner.scrollListener != null) {
            owner.scrollListener.onScrolled(recyclerView, deltaX, deltaY);
        }
    }
}
