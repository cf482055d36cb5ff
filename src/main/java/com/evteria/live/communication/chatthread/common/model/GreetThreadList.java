/*
 * Wraps one greet-thread sync response: copies its ret, timestamp and hasMore values, and turns
 * each protobuf ChatThread into a ChatThreadWithNewestMessage through
 * fromChatThreadPbWithSettings, keeping response order. A null response leaves the defaults: zero,
 * false and an empty list.
 */
package com.evteria.live.communication.chatthread.common.model;

import com.xiaomi.channel.proto.MiTalkChatMessage.ChatThread;
import com.xiaomi.channel.proto.MiTalkChatMessage.SyncGreetThreadsResponse;

import java.util.ArrayList;
import java.util.List;

public class GreetThreadList {

    private int ret;
    private long timestamp;
    private boolean hasMore;

    private List<ChatThreadWithNewestMessage> threads = new ArrayList<>();

    public GreetThreadList(SyncGreetThreadsResponse rsp) {
        if (rsp != null) {
            this.ret = rsp.getRet();
            this.timestamp = rsp.getTimestamp();
            this.hasMore = rsp.getHasMore();

            List<ChatThread> chatThreadList = rsp.getChatThreadList();
            if (chatThreadList != null && chatThreadList.size() > 0) {
                for (ChatThread chatThread : chatThreadList) {
                    ChatThreadWithNewestMessage threadItem = new ChatThreadWithNewestMessage();
                    threadItem.fromChatThreadPbWithSettings(chatThread);
                    threads.add(threadItem);
                }
            }
        }
    }

    /**
     * Returns the list built in the constructor itself, not a copy; it is never null.
     */
    public List<ChatThreadWithNewestMessage> getThreads() {
        return threads;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
