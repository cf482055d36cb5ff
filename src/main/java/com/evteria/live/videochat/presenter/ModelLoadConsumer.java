/*
 * Receives the boolean result of a chat-order sync and then asks the presenter to load the
 * messages for the room id captured at construction, with the same callback.
 */
package com.evteria.live.videochat.presenter;

import io.reactivex.functions.Consumer;

class ModelLoadConsumer implements Consumer {
    
    final VideoChatMessagePresenter presenter;
    final VideoChatMessagePresenter.ModelListCallback callback;
    final long roomId;
    
    ModelLoadConsumer(VideoChatMessagePresenter presenter, VideoChatMessagePresenter.ModelListCallback callback, long roomId) {
        this.presenter = presenter;
        this.callback = callback;
        this.roomId = roomId;
    }
    
    @Override
    public void accept(Object value) throws Exception {
        loadModelsAfterCheck((Boolean) value);
    }
    
    /**
     * The sync result is not read, so loading follows any successful emission, true or false.
     */
    public void loadModelsAfterCheck(Boolean ignore) throws Exception {
        presenter.loadModels(callback, roomId);
    }
}
