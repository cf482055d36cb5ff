/*
 * Defers a database-insert notification for one message: when run, it passes the fragment's insert
 * handler a FlaggedItem that wraps the stored item with its flag set to true.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.payload.ChatMessageHolders;

class ChatMessageDbInsertTask implements Runnable {
    final ChatMessageFragment fragment;
    final AbsChatMessageItem item;

    ChatMessageDbInsertTask(ChatMessageFragment fragment, AbsChatMessageItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void run() {
        fragment.onEventChatMessageDBInsert(new ChatMessageHolders.FlaggedItem(true, item));
    }
}
