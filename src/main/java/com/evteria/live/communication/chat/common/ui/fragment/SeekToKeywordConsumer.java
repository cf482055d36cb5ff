/*
 * Receives a chat message item from an RxJava stream and asks the fragment to scroll to that
 * item's message sequence number, logging each step under the fragment's tag.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.common.log.Logger;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;

import io.reactivex.functions.Consumer;

/**
 * scrolls to the message found for the keyword
 */
class SeekToKeywordConsumer implements Consumer {
    final ChatMessageFragment fragment;

    SeekToKeywordConsumer(ChatMessageFragment chatMessageFragment) {
        this.fragment = chatMessageFragment;
    }
    @Override
    public void accept(Object obj) throws Exception {
        seekToKeyword((AbsChatMessageItem) obj);
    }
    public void seekToKeyword(AbsChatMessageItem item) {
        Logger.logWarnTagged("ChatMessageFragment", "seekToKeyworkRawId call " + item.toString());
        // Only a non-null item leads to a scroll, and the fragment finds the position from the
        // item's sequence number.
        if (item != null) {
            Logger.logWarnTagged("ChatMessageFragment", "seekToKeyworkRawId call absChatMessageItem != null");
            this.fragment.scrollToSeq(item.getMsgSeq());
        }
    }
}
