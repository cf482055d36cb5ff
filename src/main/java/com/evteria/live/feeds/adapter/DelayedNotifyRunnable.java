/*
 * Refreshes the whole feed list only while its RecyclerView is idle (scroll state 0) and not
 * computing a layout. Otherwise the run does nothing, since notifying during a layout pass makes
 * RecyclerView throw.
 */
package com.evteria.live.feeds.adapter;

class DelayedNotifyRunnable implements Runnable {
    final FeedsListRecyclerAdapter adapter;

    DelayedNotifyRunnable(FeedsListRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (this.adapter.recyclerView.getScrollState() == 0 && !this.adapter.recyclerView.isComputingLayout()) {
            this.adapter.notifyDataSetChanged();
        }
    }
}
