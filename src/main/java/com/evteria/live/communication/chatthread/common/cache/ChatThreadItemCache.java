package com.evteria.live.communication.chatthread.common.cache;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chatthread.common.event.ChatThreadEvents;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.mi.live.data.account.MyUserInfoManager;
import com.xiaomi.channel.dao.ChatThreadDao;
import com.xiaomi.channel.data.greendao.GreenDaoManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat threads (会话) in memory, one per target and target type, keyed by
 * {@link ChatThreadKey}. Threads put with save set are also written to the CHAT_THREAD table, which
 * the thread list is loaded from at the next start.
 */
public class ChatThreadItemCache {
    private static final String TAG = "ChatThreadItemCache";

    private static final ChatThreadItemCache INSTANCE = new ChatThreadItemCache();

    private final Map<String, ChatThreadItem> items = new LinkedHashMap<>();

    private ChatThreadItemCache() {
    }

    public static ChatThreadItemCache getInstance() {
        return INSTANCE;
    }

    public ChatThreadItem getItemByTarget(long target, int targetType) {
        String key = ChatThreadKey.getKey(target, targetType);
        if (key == null) {
            return null;
        }
        synchronized (items) {
            return items.get(key);
        }
    }

    /**
     * The thread a message belongs to, or null when it has none yet.
     */
    public ChatThreadItem getItem(AbsChatMessageItem message) {
        if (message == null) {
            return null;
        }
        String key = message.getChatThreadBelongTo();
        if (TextUtils.isEmpty(key)) {
            key = ChatThreadKey.getKey(message);
        }
        if (key == null) {
            return null;
        }
        synchronized (items) {
            return items.get(key);
        }
    }

    /**
     * A copy of the threads, in the order they were first put.
     */
    public List<ChatThreadItem> getAllItems() {
        synchronized (items) {
            return new ArrayList<>(items.values());
        }
    }

    /**
     * A copy of the greetings from strangers ({@link ChatThreadItem#isGreet()}), in the order they
     * were first put.
     */
    public List<ChatThreadItem> getGreetChatThreads() {
        List<ChatThreadItem> greets = new ArrayList<>();
        synchronized (items) {
            for (ChatThreadItem item : items.values()) {
                if (item.isGreet()) {
                    greets.add(item);
                }
            }
        }
        return greets;
    }

    /**
     * Unread messages of the threads that are not muted: {single chats, greetings from strangers,
     * group chats}.
     */
    public int[] getCounts() {
        int[] counts = new int[3];
        synchronized (items) {
            for (ChatThreadItem item : items.values()) {
                if (item.isNotDisturb() || item.getUnreadCount() <= 0) {
                    continue;
                }
                if (item.getTargetType() == AbsChatMessageItem.MSG_TARGET_TYPE_GROUP) {
                    counts[2] += item.getUnreadCount();
                } else if (item.isGreet()) {
                    counts[1] += item.getUnreadCount();
                } else {
                    counts[0] += item.getUnreadCount();
                }
            }
        }
        return counts;
    }

    /**
     * Puts the thread and saves it.
     */
    public void putItem(ChatThreadItem item) {
        putItemInternal(item, true, false);
    }

    /**
     * Puts the thread in place of the one with the same target, and with save set writes it to the
     * CHAT_THREAD table; with replaceOrder set it moves to the end of the order. A saved thread is
     * announced (added or updated, then the unread counts); threads loaded without save are
     * announced in batches by their loader.
     */
    public void putItemInternal(ChatThreadItem item, boolean save, boolean replaceOrder) {
        String key = ChatThreadKey.getKey(item);
        if (key == null) {
            Logger.logWarnTagged(TAG, "putItemInternal: no key for " + item);
            return;
        }
        boolean existed;
        synchronized (items) {
            if (replaceOrder) {
                existed = items.remove(key) != null;
            } else {
                existed = items.containsKey(key);
            }
            items.put(key, item);
        }
        if (save) {
            try {
                GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getChatThreadDao()
                        .insertOrReplace(item.toChatThread());
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, "save " + key + " failed: " + e);
            }
            EventBus.getDefault().post(existed ? new ChatThreadEvents.ItemUpdatedEvent(item)
                    : new ChatThreadEvents.ItemAddedEvent(item));
            postCounts();
        }
    }

    /**
     * Takes the thread out of the cache and the CHAT_THREAD table, and announces the removal and
     * the new unread counts.
     */
    public void removeItem(ChatThreadItem item) {
        String key = ChatThreadKey.getKey(item);
        if (key == null) {
            return;
        }
        synchronized (items) {
            items.remove(key);
        }
        try {
            ChatThreadDao dao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getChatThreadDao();
            dao.queryBuilder()
                    .where(ChatThreadDao.Properties.Target.eq(item.getTarget2()),
                            ChatThreadDao.Properties.TargetType.eq(item.getTargetType()))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "delete " + key + " failed: " + e);
        }
        EventBus.getDefault().post(new ChatThreadEvents.ItemRemovedEvent(item));
        postCounts();
    }

    /**
     * Tells the badges the unread counts: {@link #getCounts()} as single chats (focus), greetings
     * (unfocus) and groups.
     */
    public void postCounts() {
        int[] counts = getCounts();
        EventBus.getDefault().post(new ChatThreadEvents.UnreadCountEvent(counts[0], counts[1], counts[2]));
        EventBus.getDefault().post(new ChatThreadEvents.CountsEvent(counts[0]));
    }

    /**
     * The key of a chat thread, also stored with each message as the thread it belongs to
     * ("target_targetType"): the peer for a single chat, the group for a group chat.
     */
    public static class ChatThreadKey {
        public static String getKey(long target, int targetType) {
            if (target <= 0 || targetType <= 0) {
                return null;
            }
            return target + "_" + targetType;
        }

        public static String getKey(ChatThreadItem item) {
            return item == null ? null : getKey(item.getTarget2(), item.getTargetType());
        }

        /**
         * For a single chat the peer is the side that is not the signed-in user; for the other
         * kinds it is the to id (the group).
         */
        public static String getKey(AbsChatMessageItem message) {
            if (message == null) {
                return null;
            }
            long target = message.getToUserId();
            if (message.getMsgTargetType() == AbsChatMessageItem.MSG_TARGET_TYPE_SINGLE
                    && message.getToUserId() == MyUserInfoManager.getInstance().getUid()) {
                target = message.getFromUserId();
            }
            return getKey(target, message.getMsgTargetType());
        }
    }
}
