/*
 * Applies a staged full refresh. It sorts the adapter's pendingItems in place by priority,
 * replaces both the shown list and the membership set with them, and redraws everything. It then
 * stamps the time that drives updateData's 5000 ms throttle.
 */
package com.evteria.live.communication.chatthread.common.ui.adapter;

import java.util.Collections;

class SortAndUpdateRunnable implements Runnable {
    final BaseChatThreadRecyclerAdapter adapter;

    SortAndUpdateRunnable(BaseChatThreadRecyclerAdapter basicSingleChatThreadRecyclerAdapter) {
        this.adapter = basicSingleChatThreadRecyclerAdapter;
    }

    @Override
    public void run() {
        Collections.sort(adapter.pendingItems, new ChatThreadComparator(this));
        adapter.chatThreadItems.clear();
        adapter.uniqueItems.clear();
        adapter.chatThreadItems.addAll(adapter.pendingItems);
        adapter.uniqueItems.addAll(adapter.pendingItems);
        adapter.notifyDataSetChanged();
        adapter.lastUpdateTime = System.currentTimeMillis();
    }
}
