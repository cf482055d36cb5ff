/*
 * Forwards RecyclerView scroll-state changes and scroll offsets to a FeedsJournalAdapter. Any
 * Throwable from the superclass or the delegate is logged and swallowed, so it does not propagate
 * into RecyclerView's scroll dispatch.
 */
package com.evteria.live.feeds.adapter;

import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;

class FeedsScrollListener extends RecyclerView.OnScrollListener {
    final FeedsJournalAdapter delegate;
    final FeedsJournalAdapter owner;

    FeedsScrollListener(FeedsJournalAdapter owner, FeedsJournalAdapter adapter) {
        this.owner = owner;
        this.delegate = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        try {
            super.onScrollStateChanged(recyclerView, newState);
            this.delegate.onScrollStateChanged(recyclerView, newState);
        } catch (Throwable e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        try {
            super.onScrolled(recyclerView, dx, dy);
            this.delegate.onScrolled(recyclerView, dx, dy);
        } catch (Throwable e) {
            Logger.logMiLiveThrowable(e);
        }
    }
}
