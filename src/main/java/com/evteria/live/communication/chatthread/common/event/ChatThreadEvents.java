package com.evteria.live.communication.chatthread.common.event;

import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.evteria.live.videochat.api.FastChatOrderModel;

/**
 * EventBus events about the chat threads (会话) and their unread counts.
 */
public class ChatThreadEvents {

    /**
     * A thread was put in the cache for the first time.
     */
    public static class ItemAddedEvent {
        public ChatThreadItem item;

        public ItemAddedEvent(ChatThreadItem item) {
            this.item = item;
        }
    }

    /**
     * A thread already in the cache was replaced.
     */
    public static class ItemUpdatedEvent {
        public ChatThreadItem item;

        public ItemUpdatedEvent(ChatThreadItem item) {
            this.item = item;
        }
    }

    /**
     * A thread was taken out of the list.
     */
    public static class ItemRemovedEvent {
        public ChatThreadItem item;

        public ItemRemovedEvent(ChatThreadItem item) {
            this.item = item;
        }
    }

    /**
     * Threads were loaded or removed in a batch: the lists reload from the cache.
     */
    public static class GroupRemovedEvent {
    }

    /**
     * All threads were cleared.
     */
    public static class ClearEvent {
    }

    /**
     * All threads of a list (e.g. the greetings) were deleted: the lists reload from the cache.
     */
    public static class DeleteAllEvent {
    }

    /**
     * The messages of one thread were cleaned.
     */
    public static class TargetEvent {
        public long threadId;
        public int targetType;

        public TargetEvent(long threadId, int targetType) {
            this.threadId = threadId;
            this.targetType = targetType;
        }
    }

    /**
     * A chat notification was shown: the thread list is out of date.
     */
    public static class RefreshEvent {
    }

    /**
     * An update of a paid chat (约聊) order.
     */
    public static class NoDisturbTarget {
        public FastChatOrderModel target;

        public NoDisturbTarget(FastChatOrderModel target) {
            this.target = target;
        }
    }

    /**
     * Unread messages of the threads that are not muted, by kind.
     */
    public static class UnreadCountEvent {
        public int focusUnreadCount;
        public int unFocusUnreadCount;
        public int groupUnreadCount;

        public UnreadCountEvent(int focusUnreadCount, int unFocusUnreadCount, int groupUnreadCount) {
            this.focusUnreadCount = focusUnreadCount;
            this.unFocusUnreadCount = unFocusUnreadCount;
            this.groupUnreadCount = groupUnreadCount;
        }
    }

    /**
     * Unread messages of the single chats that are not muted.
     */
    public static class CountsEvent {
        public int normalCount;

        public CountsEvent(int normalCount) {
            this.normalCount = normalCount;
        }
    }

    /**
     * The total unread count shown on the profile page.
     */
    public static class TotalUnreadCountEvent {
        public int count;

        public TotalUnreadCountEvent(int count) {
            this.count = count;
        }
    }

    /**
     * The unread count re-posted when the profit red point is cleared.
     */
    public static class TopValueEvent {
        public int value;

        public TopValueEvent(int value) {
            this.value = value;
        }
    }
}
