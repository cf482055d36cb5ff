/*
 * Marks the fragment's conversation as read. It looks up the cached thread item for the target
 * uuid and type, posts a mark-as-read for that thread to ChatMessageProcessor, and calls sendRead
 * with the current account, the target uuid and the thread's last message sequence.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.communication.chatmessage.ChatMessageProcessor;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;

class MarkReadRunnable implements Runnable {
    final ChatMessageFragment fragment;

    MarkReadRunnable(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ChatThreadItem item = ChatThreadItemCache.getInstance().getItemByTarget(this.fragment.dataHolder.uuid, this.fragment.dataHolder.targetType);

        // With no cached thread for this target, nothing is marked and only a verbose log line is
        // written.
        if (item == null) {
            Logger.logVerbose("ChatMessageFragment markReadRunnable ChatThreadItem item == null");
        } else {
            ChatMessageProcessor.getInstance().postMarkThreadAsRead(item);
            this.fragment.logicPresenter.sendRead(AccountManager2.getInstance().getUuidAsLong(), this.fragment.dataHolder.uuid, item.getLastMsgSeq());
        }
    }
}
