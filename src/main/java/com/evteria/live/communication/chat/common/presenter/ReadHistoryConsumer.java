/*
 * Consumer attached to the history sync in SingleChatMessageLogicPresenter. onHistoryLoaded has an
 * empty body. The synced messages reach the rest of the app through ChatMessageProcessor, not
 * through this consumer.
 */
package com.evteria.live.communication.chat.common.presenter;

import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;

import io.reactivex.functions.Consumer;

import java.util.List;

class ReadHistoryConsumer implements Consumer {
    final SingleChatMessageLogicPresenter presenter;

    ReadHistoryConsumer(SingleChatMessageLogicPresenter presenter) {
        this.presenter = presenter;
    }

    public void onHistoryLoaded(List<AbsChatMessageItem> chatInterruptThreads) throws Exception {
    }

    @Override
    public void accept(Object object) throws Exception {
        this.onHistoryLoaded((List<AbsChatMessageItem>) object);
    }
}
