/*
 * Keeps PhotoPickerAdapter.mScrolling true while its RecyclerView is dragging or settling, and
 * false once the list is idle; the adapter installs it in its constructor.
 */
package com.evteria.live.feeds.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * Class to track RecyclerView's scrolling state.
 */
class ScrollStateTracker extends RecyclerView.OnScrollListener {
    
    final PhotoPickerAdapter mAdapter;
    
    ScrollStateTracker(PhotoPickerAdapter adapter) {
        mAdapter = adapter;
    }
    
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        mAdapter.mScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
}
