/*
 * Parses a protobuf ChatThread into a thread item plus the messages it carries, keeping the full
 * list as well as the messages with the lowest and highest seq. fromChatThreadPb and
 * fromChatThreadPbWithSettings share the same peer and unread handling and the same message loop.
 * The settings variant also marks the item as greet, maps the not-disturb and to-top settings onto
 * threadSetting bits, and tags every parsed message with target type 1. Results accumulate:
 * parsing a second thread into the same object appends to messages and may replace the oldest and
 * newest picks.
 */
package com.evteria.live.communication.chatthread.common.model;

import com.common.log.Logger;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.ChatMessageItemFactory;
import com.xiaomi.channel.proto.MiTalkChatMessage.ChatMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.ChatThread;
import com.xiaomi.channel.proto.MiTalkChatMessage.ChatUserSetting;
import com.xiaomi.channel.proto.MiTalkChatMessage.MsgUser;

import java.util.LinkedList;
import java.util.List;

/**
 * 仅用于解析ChatThread协议数据有用
 * <p>
 * 因为ChatThread接口一次性返回给我有chat_message数组，所以用此拓展接口方便解析而已
 */
public class ChatThreadWithNewestMessage extends ChatThreadItem {
    private List<AbsChatMessageItem> messages = new LinkedList<>();
    private AbsChatMessageItem oldestMessage = null;
    private AbsChatMessageItem newestMessage = null;

    protected long sortSeq = -1;

    /**
     * Returns the list field itself, so changes a caller makes show up in this object.
     */
    public List<AbsChatMessageItem> getMessages() {
        return messages;
    }

    /**
     * Null until a parse has produced at least one message.
     */
    public AbsChatMessageItem getNewestMessage() {
        return newestMessage;
    }

    public void fromChatThreadPb(ChatThread chatThread) {
        if (chatThread == null) {
            Logger.logVerbose("ChatThreadWithNewestMessage serialFromChatThreadPb chatThread == null");
            return;
        }
        // Treats every parsed thread as private (type 1), whatever the peer.
        setTargetType(1);
        MsgUser msgUser = chatThread.getPeer();
        // Without a peer, target, name and avatar timestamp keep their previous values.
        if (msgUser != null) {
            setTarget(msgUser.getUuid());
            setTargetName(msgUser.getNickname());
            // The peer's avatar value is stored as the avatar timestamp.
            setAvatarTimestamp(msgUser.getAvatar());
        }
        setUnreadCount(chatThread.getUnreadCount());
        List<ChatMessage> chatMessages = chatThread.getChatMessageList();
        if (chatMessages == null) {
            Logger.logVerbose("ChatThreadWithNewestMessage serialFromChatThreadPb chatMessages == null");
            return;
        }

        if (chatMessages.isEmpty()) {
            Logger.logVerbose("ChatThreadWithNewestMessage serialFromChatThreadPb chatMessages.isEmpty()");
            return;
        }

        for (ChatMessage chatMessage : chatMessages) {
            // Message types the factory does not recognise yield null and are skipped, so they
            // never reach the list or the oldest and newest picks.
            AbsChatMessageItem absChatMessageItem = ChatMessageItemFactory.createItem(chatMessage.getMsgType());
            if (absChatMessageItem == null) {
                Logger.logVerbose("ChatThreadWithNewestMessage serialFromChatThreadPb absChatMessageItem == null when chatMessage.getMsgType().getNumber() == " + chatMessage.getMsgType());
                continue;
            }
            absChatMessageItem.serialFromChatMessagePb(chatMessage);
            messages.add(absChatMessageItem);

            // Strict comparisons keep the first message on a seq tie. Example: seqs 5, 3, 8 in
            // that order give oldest 3 and newest 8.
            if (oldestMessage == null) {
                oldestMessage = absChatMessageItem;
            } else {
                if (absChatMessageItem.getMsgSeq() < oldestMessage.getMsgSeq()) {
                    oldestMessage = absChatMessageItem;
                }
            }

            if (newestMessage == null || absChatMessageItem.getMsgSeq() > newestMessage.getMsgSeq()) {
                newestMessage = absChatMessageItem;
            }
        }
    }

    public void fromChatThreadPbWithSettings(ChatThread chatThread) {
        if (chatThread == null) {
            Logger.logVerbose("ChatThreadWithNewestMessage serialFromChatThreadPb chatThread == null");
            return;
        }
        setTargetType(1);
        // Every thread parsed here is marked greet, which raises hasChange if it was not greet
        // before.
        setGreet(true);
        MsgUser msgUser = chatThread.getPeer();
        if (msgUser != null) {
            setTarget(msgUser.getUuid());
            setTargetName(msgUser.getNickname());
            setAvatarTimestamp(msgUser.getAvatar());
        }
        setUnreadCount(chatThread.getUnreadCount());
        ChatUserSetting chatUserSetting = chatThread.getSetting();
        // Sets the flag of value 1 (read by isNotDisturb) and of value 2 (read by isTop) through
        // addThreadSettingFlag; settings that are off do not clear bits already set.
        if (chatUserSetting != null) {
            if (chatUserSetting.getNotDisturb()) {
                addThreadSettingFlag(1);
            }
            if (chatUserSetting.getToTop()) {
                addThreadSettingFlag(1 << 1);
            }
        }

        // Unlike fromChatThreadPb, there is no separate return for an empty list; an empty list
        // just skips the loop.
        List<ChatMessage> chatMessages = chatThread.getChatMessageList();
        if (chatMessages == null) {
            Logger.logVerbose("ChatThreadWithNewestMessage serialFromChatThreadPb chatMessages == null");
            return;
        }

        for (ChatMessage chatMessage : chatMessages) {
            AbsChatMessageItem absChatMessageItem = ChatMessageItemFactory.createItem(chatMessage.getMsgType());
            if (absChatMessageItem == null) {
                Logger.logVerbose("ChatThreadWithNewestMessage serialFromChatThreadPb absChatMessageItem == null when chatMessage.getMsgType().getNumber() == " + chatMessage.getMsgType());
                continue;
            }
            absChatMessageItem.serialFromChatMessagePb(chatMessage);
            // Forces private target type on each message after parsing.
            absChatMessageItem.setMsgTargetType(1);
            messages.add(absChatMessageItem);

            if (oldestMessage == null) {
                oldestMessage = absChatMessageItem;
            } else {
                if (absChatMessageItem.getMsgSeq() < oldestMessage.getMsgSeq()) {
                    oldestMessage = absChatMessageItem;
                }
            }

            if (newestMessage == null || absChatMessageItem.getMsgSeq() > newestMessage.getMsgSeq()) {
                newestMessage = absChatMessageItem;
            }
        }
    }
}
