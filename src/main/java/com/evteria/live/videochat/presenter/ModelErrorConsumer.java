/*
 * Error handler for checkAndLoadModels. It casts the value to Throwable and only logs its message
 * under the VideoChatMessagePresenter tag, without notifying the model callback.
 */
package com.evteria.live.videochat.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ModelErrorConsumer implements Consumer {
    
    final VideoChatMessagePresenter presenter;
    
    ModelErrorConsumer(VideoChatMessagePresenter presenter) {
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
