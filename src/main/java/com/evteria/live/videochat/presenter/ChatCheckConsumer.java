/*
 * Receives the boolean result of a chat-order sync and asks the message presenter to load the chat
 * list for the callback it was built with, whatever the value.
 */
package com.evteria.live.videochat.presenter;

import io.reactivex.functions.Consumer;

class ChatCheckConsumer implements Consumer {
    
    final VideoChatMessagePresenter presenter;
    final VideoChatMessagePresenter.ChatListCallback callback;
    
    ChatCheckConsumer(VideoChatMessagePresenter presenter, VideoChatMessagePresenter.ChatListCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
    
    @Override
    public void accept(Object value) throws Exception {
        loadChatListAfterCheck((Boolean) value);
    }
    
    /**
     * The sync result is never read, so a false result still leads to loading the list.
     */
    public void loadChatListAfterCheck(Boolean ignore) throws Exception {
        presenter.loadChatList(callback);
    }
}
