/*
 * Maps a numeric message type code to a fresh, empty chat message item of the matching subclass,
 * which callers then fill from protobuf or JSON. Unrecognized codes are logged and yield an
 * UnknownTypeChatMessageItem, so the result is never null.
 */
package com.evteria.live.communication.chat.common.bean;

import com.common.log.Logger;

public class ChatMessageItemFactory {
    /**
     * Each subclass shown here returns from getMsgType the same code that selects it in this
     * switch. For example, createItem(42) logs and returns an unknown item whose type reads -404,
     * not 42.
     */
    public static AbsChatMessageItem createItem(int msgType) {
        AbsChatMessageItem messageItem;
        switch (msgType) {
            case 1:
                messageItem = new TextChatMessageItem();
                break;
            case 2:
                messageItem = new ImageChatMessageItem();
                break;
            case 3:
                messageItem = new AudioChatMessageItem();
                break;
            case 14:
                messageItem = new ShareChatMessageItem();
                break;
            case 15:
                messageItem = new VoipAudioChatMessageItem();
                break;
            case 16:
                messageItem = new VoipVideoChatMessageItem();
                break;
            case 99:
                messageItem = new GroupSysMessageItem();
                break;
            case 97:
                messageItem = new LiveVipFaqChatMessageItem();
                break;
            case 800:
                messageItem = new NobelChatMessageItem();
                break;
            case 17:
                messageItem = new FastChatChatMessageItem();
                break;
            default:
                Logger.logVerbose("ChatMessageItemFactory getChatMessageItem unknown msgType : " + msgType);
                messageItem = new UnknownTypeChatMessageItem();
                break;
        }
        return messageItem;
    }
}
