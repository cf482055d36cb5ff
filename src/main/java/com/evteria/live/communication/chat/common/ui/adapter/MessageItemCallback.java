/*
 * Links one bound holder's burn-after-reading events to the adapter's deadline map and to storage.
 * onBurnRead stores a deadline 10000 ms from now under the given msgId and pushes it to the
 * holder. onBurnExpired drops the deadline, zeroes the holder and saves the item with status
 * CHAT_TO_DEL through ChatMessageDBRepository.
 */
package com.evteria.live.communication.chat.common.ui.adapter;

import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.db.ChatMessageDBRepository;
import com.evteria.live.communication.chat.common.ui.viewholder.BaseChatViewHolder;
import com.xiaomi.channel.proto.MiTalkChatMessage.MessageStatus;

class MessageItemCallback implements BaseChatViewHolder.BurnCallback {
    final ChatMessageAdapter adapter;
    final BaseChatViewHolder holder;
    final AbsChatMessageItem item;

    MessageItemCallback(ChatMessageAdapter adapter, BaseChatViewHolder holder, AbsChatMessageItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onBurnRead(long msgId) {
        // Keyed by the msgId argument, which is the key onBindViewHolder later reads using the
        // item's msgId.
        adapter.pendingTimestamps.put(msgId, System.currentTimeMillis() + 10000L);
        holder.setBurnTime(adapter.pendingTimestamps.get(msgId));
    }

    @Override
    public void onBurnExpired(long msgId) {
        adapter.pendingTimestamps.remove(msgId);
        holder.setBurnTime(0);

        item.setMsgStatus(MessageStatus.CHAT_TO_DEL.getValue());
        ChatMessageDBRepository.insertOrUpdate(item);
    }
}
