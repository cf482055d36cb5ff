/*
 * Error handler for the paging subscription. It logs the throwable and passes it to the
 * ChatLoadCallback as error code -1 with the throwable's message. accept casts its argument to
 * Throwable, since RxJava hands the error consumer a Throwable.
 */
package com.evteria.live.communication.chat.common.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ChatErrorConsumer implements Consumer {
    final AbsChatMessageLogicPresenter presenter;
    final AbsChatMessageLogicPresenter.ChatLoadCallback callback;

    ChatErrorConsumer(AbsChatMessageLogicPresenter presenter, AbsChatMessageLogicPresenter.ChatLoadCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public void handleError(Throwable throwable) throws Exception {
        Logger.logWarnThrowable("ChatMessageLogicPresenter", throwable);
        // A null callback means the error is only logged. The message passed on may itself be
        // null.
        if (throwable != null && callback != null){
            callback.onLoadError(-1, throwable.getMessage());
        }
    }

    @Override
    public void accept(Object object) throws Exception {
        this.handleError((Throwable) object);
    }
}
