/*
 * Carries one or more chat message items to ChatMessageProcessor, along with a numeric type and
 * flags. The single-item constructors wrap the item in an immutable singleton list. The list
 * constructors keep the caller's list as given.
 */
package com.evteria.live.communication.chatmessage;

import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;

import java.util.Collections;
import java.util.List;

/**
 * 聊天消息事件
 */
public class ChatMessageEvent {
    /**
     * When built from a single item this list is immutable, so adding to it throws
     * UnsupportedOperationException.
     */
    public List<AbsChatMessageItem> items;
    public int type;
    public boolean greet; // 是否打招呼消息
    /**
     * No constructor sets these two, so the defaults (not silent, notify) hold unless a caller
     * assigns them after construction.
     */
    public boolean silent = false;
    public boolean notify = true;

    public ChatMessageEvent(AbsChatMessageItem item, int type) {
        this.items = Collections.singletonList(item);
        this.type = type;
    }

    public ChatMessageEvent(AbsChatMessageItem item, int type, boolean greet) {
        this.items = Collections.singletonList(item);
        this.type = type;
        this.greet = greet;
    }

    public ChatMessageEvent(List<AbsChatMessageItem> items, int type) {
        this.items = items;
        this.type = type;
    }

    public ChatMessageEvent(List<AbsChatMessageItem> items, int type, boolean greet) {
        this.items = items;
        this.type = type;
        this.greet = greet;
    }
}
