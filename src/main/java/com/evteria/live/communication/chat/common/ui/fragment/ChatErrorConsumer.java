/*
 * Turns an RxJava error signal into a tagged log entry with the throwable's full stack trace.
 * accept casts the incoming object to Throwable and hands it to logError.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

/**
 * logs the error
 */
class ChatErrorConsumer implements Consumer {
    final ChatMessageFragment fragment;

    ChatErrorConsumer(ChatMessageFragment chatMessageFragment) {
        this.fragment = chatMessageFragment;
    }
    @Override
    public void accept(Object obj) throws Exception {
        logError((Throwable) obj);
    }

    public void logError(Throwable throwable) {
        Logger.logErrorTagged("ChatMessageFragment", com.ksyun.ks3.util.ThrowableUtils.getStackTraceString(throwable));
    }
}
