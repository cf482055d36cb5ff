package com.evteria.live.communication.chatthread.common.ui.holder;

import android.view.View;

import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;

/**
 * 单聊、群聊会话的一行。
 */
public class NormalChatThreadViewHolder extends ChatThreadRowHolder {

    public NormalChatThreadViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(ChatThreadItem item) {
        bindItem(item);
    }
}
