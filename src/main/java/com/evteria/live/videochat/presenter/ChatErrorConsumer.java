/*
 * Error handler for checkChatAvailable. It casts the received value to Throwable and only logs its
 * message under the VideoChatMessagePresenter tag. The list callback is not called on this path.
 */
package com.evteria.live.videochat.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ChatErrorConsumer implements Consumer {
    
    final VideoChatMessagePresenter presenter;
    
    ChatErrorConsumer(VideoChatMessagePresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void accept(Object value) throws Exception {
        logError((Throwable) value);
    }
    
    public void logError(Throwable error) throws Exception {
        Logger.logVerboseTagged("VideoChatMessagePresenter", " onError " + error.getMessage());
    }
}
