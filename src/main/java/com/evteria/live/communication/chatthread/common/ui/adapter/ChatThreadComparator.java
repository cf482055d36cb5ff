/*
 * Sorts full refreshes by the same ChatThreadItem.compareByPriority rule that incremental inserts
 * use, so both paths agree on row order. As a raw Comparator it casts each argument to
 * ChatThreadItem.
 */
package com.evteria.live.communication.chatthread.common.ui.adapter;

import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;

import java.util.Comparator;

class ChatThreadComparator implements Comparator {
    final SortAndUpdateRunnable owner;

    ChatThreadComparator(SortAndUpdateRunnable sortAndUpdateRunnable) {
        this.owner = sortAndUpdateRunnable;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareItems((ChatThreadItem) o1, (ChatThreadItem) o2);
    }

    public int compareItems(ChatThreadItem item1, ChatThreadItem item2) {
        return ChatThreadItem.compareByPriority(item1, item2);
    }
}
