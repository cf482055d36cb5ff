package com.evteria.live.communication.chatthread.common.ui.holder;

import android.view.View;

import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;

/**
 * 聚合会话（多个会话合成一个入口）的一行。
 */
public class AggregationChatThreadViewHolder extends ChatThreadRowHolder {

    public AggregationChatThreadViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(ChatThreadItem item) {
        bindItem(item);
    }
}
