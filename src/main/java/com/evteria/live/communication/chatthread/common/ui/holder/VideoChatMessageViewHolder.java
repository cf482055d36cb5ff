package com.evteria.live.communication.chatthread.common.ui.holder;

import android.support.v4.app.Fragment;
import android.view.View;

import com.evteria.live.communication.chatthread.common.model.GreetChatThreadItem;

import java.lang.ref.WeakReference;

/**
 * 打招呼（视频聊天）会话的一行。
 */
public class VideoChatMessageViewHolder extends ChatThreadRowHolder {

    public VideoChatMessageViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(WeakReference<Fragment> fragmentRef, GreetChatThreadItem item) {
        if (fragmentRef == null || fragmentRef.get() == null || !fragmentRef.get().isAdded()) {
            return;
        }
        bindItem(item);
    }
}
