/*
 * Deletes a chat thread on an IO thread. Every non-group thread, not only single chats, is first
 * deleted on the server by its target. Only a reply with ret 0 lets the local removal go ahead.
 * Group threads skip the server step. removeItem then drops the thread from the cache and the
 * CHAT_THREAD table and posts the removal and new counts. Failures are only logged, and the caller
 * gets no result.
 */
package com.evteria.live.communication.chatthread.common.presenter;

import com.common.log.Logger;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.cloud.ChatThreadCloudStore;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.xiaomi.channel.proto.MiTalkChatMessage.DeleteThreadResponse;

import io.reactivex.schedulers.Schedulers;

/**
 * 删除会话：单聊会话先从服务器删除，成功后（或非单聊会话直接）从本地缓存和数据库删除。
 */
public class ChatThreadDeletePresenter {
    private static final String TAG = "ChatThreadDeletePresenter";

    public static void delete(ChatThreadItem item) {
        if (item == null) {
            return;
        }
        // Returns at once; the network and database work runs on the RxJava IO scheduler.
        Schedulers.io().scheduleDirect(() -> {
            if (item.getTargetType() != AbsChatMessageItem.MSG_TARGET_TYPE_GROUP) {
                DeleteThreadResponse response = ChatThreadCloudStore.deleteChatThread(item.getTarget2());
                // A null reply or a non-zero ret leaves the thread in both the cache and the
                // database.
                if (response == null || response.getRet() != 0) {
                    Logger.logWarnTagged(TAG, "delete thread " + item.getTarget2() + " failed: "
                            + (response == null ? "no response" : response.getRet() + " " + response.getErrorMsg()));
                    return;
                }
            }
            // Runs on the IO thread, so the removal and count events are posted from there.
            ChatThreadItemCache.getInstance().removeItem(item);
        });
    }
}
