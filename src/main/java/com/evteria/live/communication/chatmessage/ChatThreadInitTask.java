/*
 * Runnable that loads all stored chat threads and adds the fast-chat greet thread when one exists.
 * It sorts them by priority and puts each into ChatThreadItemCache, then runs
 * ChatThreadInitializer.initAll. Progress is signalled on EventBus with a GroupRemovedEvent after
 * every fifth thread and once more at the end. It keeps the ChatMessageProcessor passed to its
 * constructor.
 */
package com.evteria.live.communication.chatmessage;

import java.util.Collections;
import java.util.List;

import com.common.log.Logger;
import com.evteria.live.communication.chatthread.common.cloud.ChatThreadCache;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.event.ChatThreadEvents;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.evteria.live.communication.chatthread.common.model.GreetChatThreadItem;
import com.evteria.live.communication.chatui.ChatThreadInitializer;
import com.evteria.live.videochat.api.FastChatOrderManager;

import org.greenrobot.eventbus.EventBus;

class ChatThreadInitTask implements Runnable {
    final ChatMessageProcessor dispatcher;

    ChatThreadInitTask(ChatMessageProcessor dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        List<ChatThreadItem> allDatas = ChatThreadCache.getAllThreads();

        GreetChatThreadItem greetChatThreadItem = FastChatOrderManager.getInstance().buildChatThreadItem();
        if (greetChatThreadItem != null) {
            // The greet thread is cached at once with flags (true, false). It is also appended to
            // the list, so it is sorted and put again with flags (false, false) like the stored
            // threads.
            ChatThreadItemCache.getInstance().putItemInternal(greetChatThreadItem, true, false);
            allDatas.add(greetChatThreadItem);
        }

        Collections.sort(allDatas, new ChatThreadComparator(this));
        Logger.logInfo("ChatMessageAndThreadProcessor initChatThreadCacheAsync allDatas.size() == " + allDatas.size());
        if (allDatas != null && !allDatas.isEmpty()) {
            int i = 0;

            for (ChatThreadItem thread : allDatas) {
                // A last-message send status of 2 found at load time is stored as 4 before
                // caching.
                if (thread.getLastMsgSendStatus() == 2) {
                    thread.setLastMsgSendStatus(4);
                }

                ChatThreadItemCache.getInstance().putItemInternal(thread, false, false);
                ++i;
                // Example: with 12 threads, events follow the 5th and 10th puts, and the final
                // post after the loop makes three in all.
                if (i % 5 == 0) {
                    EventBus.getDefault().post(new ChatThreadEvents.GroupRemovedEvent());
                }
            }

            Logger.logVerbose("ChatMessageAndThreadProcessor initChatThreadCacheAsync put over");
            EventBus.getDefault().post(new ChatThreadEvents.GroupRemovedEvent());
        }

        // Runs after the cache fill, and also when no threads were loaded.
        ChatThreadInitializer.initAll();
    }
}
