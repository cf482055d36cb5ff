package com.evteria.live.communication.chatthread.common.cloud;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.xiaomi.channel.dao.ChatThread;
import com.xiaomi.channel.dao.ChatThreadDao;
import com.xiaomi.channel.data.greendao.GreenDaoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat threads stored in the CHAT_THREAD table (written by ChatThreadItemCache), read back as
 * ChatThreadItems. Reads the database: keep off the UI thread.
 */
public class ChatThreadCache {
    private static final String TAG = "ChatThreadCache";

    /**
     * All stored threads, in a new list the caller may change; empty when the table can't be read.
     */
    public static List<ChatThreadItem> getAllThreads() {
        List<ChatThreadItem> result = new ArrayList<>();
        try {
            for (ChatThread thread : dao().loadAll()) {
                result.add(toItem(thread));
            }
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "getAllThreads failed: " + e);
        }
        return result;
    }

    /**
     * The stored thread of the target, or null.
     */
    public static ChatThreadItem getThread(long target, int targetType) {
        try {
            ChatThread thread = dao().queryBuilder()
                    .where(ChatThreadDao.Properties.Target.eq(target), ChatThreadDao.Properties.TargetType.eq(targetType))
                    .limit(1).unique();
            return thread == null ? null : toItem(thread);
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "getThread " + target + "_" + targetType + " failed: " + e);
            return null;
        }
    }

    private static ChatThreadDao dao() {
        return GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getChatThreadDao();
    }

    private static ChatThreadItem toItem(ChatThread thread) {
        ChatThreadItem item = new ChatThreadItem.ChatThreadItemBuilder().build();
        item.fromChatThread(thread);
        return item;
    }
}
