/*
 * Logs an RxJava error under the same fragment tag, but records only the throwable's message, not
 * its stack trace. accept casts the incoming object to Throwable first.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

/**
 * logs the error message
 */
class ChatErrorMessageConsumer implements Consumer {
    final ChatMessageFragment fragment;

    ChatErrorMessageConsumer(ChatMessageFragment chatMessageFragment) {
        this.fragment = chatMessageFragment;
    }
    @Override
    public void accept(Object obj) throws Exception {
        logErrorMessage((Throwable) obj);
    }

    public void logErrorMessage(Throwable throwable) {
        Logger.logErrorTagged("ChatMessageFragment", throwable.getMessage());
    }
}
