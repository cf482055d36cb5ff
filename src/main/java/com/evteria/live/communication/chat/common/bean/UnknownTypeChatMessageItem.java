/*
 * Placeholder item the factory returns for unrecognized codes; its type always reads -404.
 */
package com.evteria.live.communication.chat.common.bean;

/**
 * 未知的消息类型(有可能是新增的消息类型,也有可能是类型错误的
 */

public class UnknownTypeChatMessageItem extends AbsChatMessageItem {
    public static final int UNKNOWN_TYPE_MESSAGE = -404;

    UnknownTypeChatMessageItem() {
    }

    @Override
    public int getMsgType() {
        return UNKNOWN_TYPE_MESSAGE;
    }
}
