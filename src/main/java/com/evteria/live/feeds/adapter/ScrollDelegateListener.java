/*
 * Scroll listener that forwards each scroll-state change and scroll delta to the secondary
 * JournalAdapter's matching handler, after the base class call. Any throwable from either call is
 * logged and swallowed, so a failure in the adapter does not propagate back into RecyclerView's
 * scroll dispatch.
 */
package com.evteria.live.feeds.adapter;

import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;

class ScrollDelegateListener extends RecyclerView.OnScrollListener {

    final JournalAdapter primary;
    final JournalAdapter secondary;

    ScrollDelegateListener(JournalAdapter primary, JournalAdapter secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        try {
            super.onScrollStateChanged(recyclerView, newState);
            secondary.onScrollStateChanged(recyclerView, newState);
        } catch (Throwable e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        try {
            super.onScrolled(recyclerView, dx, dy);
            secondary.onScrolled(recyclerView, dx, dy);
        } catch (Throwable e) {
            Logger.logMiLiveThrowable(e);
        }
    }
}
