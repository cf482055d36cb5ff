/*
 * Chat message row with no binding of its own; all display and behavior come from
 * BaseChatViewHolder.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

/**
 * 聊天消息的默认显示项
 */
public class DefaultChatMessageViewHolder extends BaseChatViewHolder {
    public DefaultChatMessageViewHolder(View itemView) {
        super(itemView);
    }
}
