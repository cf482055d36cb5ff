/*
 * Deletes one chat thread as an RxUtils task callback. doInBackground removes the thread for the
 * given record model and list position through FastChatThreadStore. onResult does nothing, and
 * onError passes the error to the shared default handler and returns that handler's answer.
 */
package com.evteria.live.videochat.fragment;

import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.evteria.live.videochat.fastchat.FastChatThreadStore;
import com.evteria.live.videochat.model.ChatRecordModel;

/**
 * @module 视频聊天记录
 */

class ConversationLoadTask implements RxUtils.RxTaskCallback<Integer> {
    final VideoChatConversationFragment fragment;
    final int position;
    final ChatRecordModel model;

    ConversationLoadTask(VideoChatConversationFragment fragment, ChatRecordModel model, int position) {
        this.fragment = fragment;
        this.model = model;
        this.position = position;
    }

    @Override
    public Integer doInBackground() {
        FastChatThreadStore.deleteThread(model, position);
        // The 0 only fills the Integer result type, and onResult ignores it.
        return 0;
    }

    @Override
    public void onResult(Integer value) {
    }

    @Override
    public boolean onError(Throwable e) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, e);
    }
}
