/*
 * Passes the outcome of a message-store load to a ModelListCallback. A list value goes to
 * onModelsLoaded and an error goes to onModelsError, while subscription and completion are
 * ignored.
 */
package com.evteria.live.videochat.presenter;

import com.evteria.live.videochat.model.ChatLogModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ModelListObserver implements Observer {
    
    final VideoChatMessagePresenter presenter;
    final VideoChatMessagePresenter.ModelListCallback callback;
    
    ModelListObserver(VideoChatMessagePresenter presenter, VideoChatMessagePresenter.ModelListCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
    
    @Override
    public void onSubscribe(Disposable d) {
    
    }
    
    @Override
    public void onNext(Object value) {
        // The unchecked cast relies on the upstream emitting a List of ChatLogModel, as loadModels
        // does.
        deliverModels((List<ChatLogModel>) value);
    }
    
    @Override
    public void onError(Throwable e) {
        callback.onModelsError();
    }
    
    @Override
    public void onComplete() {
    
    }
    
    public void deliverModels(List<ChatLogModel> value) {
        callback.onModelsLoaded(value);
    }
}
