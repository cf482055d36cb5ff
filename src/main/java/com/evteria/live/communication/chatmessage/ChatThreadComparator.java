/*
 * Orders chat threads by delegating every comparison to ChatThreadItem.compareByPriority, so that
 * method alone defines the sort order used by ChatThreadInitTask.
 */
package com.evteria.live.communication.chatmessage;

import java.util.Comparator;

import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;

class ChatThreadComparator implements Comparator<ChatThreadItem> {
    final ChatThreadInitTask task;

    ChatThreadComparator(ChatThreadInitTask task) {
        this.task = task;
    }

    @Override
    public int compare(ChatThreadItem o1, ChatThreadItem o2) {
        return this.compareThreads(o1, o2);
    }

    public int compareThreads(ChatThreadItem thread1, ChatThreadItem thread2) {
        return ChatThreadItem.compareByPriority(thread1, thread2);
    }
}
