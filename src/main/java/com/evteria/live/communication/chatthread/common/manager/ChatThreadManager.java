/*
 * A stateless singleton in front of ChatThreadItemCache: lookups, saves and unread totals all go
 * to the cache. saveThread goes through putItem, which writes the database and posts its own added
 * or updated event plus counts. notifyThreadUpdated only posts the update event and fresh counts,
 * without touching the cache or the database.
 */
package com.evteria.live.communication.chatthread.common.manager;

import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.event.ChatThreadEvents;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;

import org.greenrobot.eventbus.EventBus;

/**
 * 会话数据入口：查询、保存会话，通知会话更新，统计未读数；数据在 ChatThreadItemCache 里。
 */
public class ChatThreadManager {
    private static final ChatThreadManager sInstance = new ChatThreadManager();

    public static ChatThreadManager getInstance() {
        return sInstance;
    }

    private ChatThreadManager() {
    }

    /**
     * Reads memory only. Returns null when target or type is not positive, or when no thread is
     * cached.
     */
    public ChatThreadItem queryThread(long target, int targetType) {
        return ChatThreadItemCache.getInstance().getItemByTarget(target, targetType);
    }

    /**
     * 保存会话（写库）并通知新增或更新
     */
    public void saveThread(ChatThreadItem item) {
        // A null item is ignored rather than reaching the cache.
        if (item == null) {
            return;
        }
        ChatThreadItemCache.getInstance().putItem(item);
    }

    public void notifyThreadUpdated(ChatThreadItem item) {
        if (item == null) {
            return;
        }
        // Posted even if the item is not in the cache; the counts that follow are worked out from
        // the cached threads.
        EventBus.getDefault().post(new ChatThreadEvents.ItemUpdatedEvent(item));
        ChatThreadItemCache.getInstance().postCounts();
    }

    /**
     * 未免打扰会话的未读总数：单聊、陌生人打招呼、群聊
     */
    public int getTotalUnreadCount() {
        // Example: counts {3, 2, 5} give 10. Muted threads and threads with no unread messages are
        // already left out.
        int[] counts = ChatThreadItemCache.getInstance().getCounts();
        return counts[0] + counts[1] + counts[2];
    }
}
