/*
 * Passes the outcome of a thread-store load to a ChatListCallback. A list value goes to
 * onChatListLoaded and an error goes to onChatListError, while subscription and completion are
 * ignored.
 */
package com.evteria.live.videochat.presenter;

import com.evteria.live.videochat.model.ChatRecordModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ChatListObserver implements Observer {
    
    final VideoChatMessagePresenter presenter;
    final VideoChatMessagePresenter.ChatListCallback callback;
    
    ChatListObserver(VideoChatMessagePresenter presenter, VideoChatMessagePresenter.ChatListCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
    
    @Override
    public void onSubscribe(Disposable d) {
    
    }
    
    @Override
    public void onNext(Object value) {
        // The unchecked cast relies on the upstream emitting a List of ChatRecordModel, as
        // loadChatList does.
        deliverChatList((List<ChatRecordModel>) value);
    }
    
    @Override
    public void onError(Throwable e) {
        callback.onChatListError();
    }
    
    @Override
    public void onComplete() {
    
    }
    
    public void deliverChatList(List<ChatRecordModel> value) {
        callback.onChatListLoaded(value);
    }
}
