package com.evteria.live.communication.chatthread.common.ui.fragment;

import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.evteria.live.communication.chatthread.common.ui.adapter.ChatThreadActionListener;

/**
 * Row taps open the chat of the thread; the delete menu entry removes the thread.
 */
class ChatThreadItemListener implements ChatThreadActionListener {

    final BaseChatThreadFragment fragment;

    ChatThreadItemListener(BaseChatThreadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ChatThreadItem item) {
        if (item != null) {
            fragment.openChatMessage(item);
        }
    }

    @Override
    public void onItemDelete(ChatThreadItem item) {
        fragment.removeChatThread(item);
    }
}
