/*
 * Plain text chat item with code 1 and no fields of its own. All content handling comes from
 * AbsChatMessageItem, and its Builder only supplies new instances.
 */
package com.evteria.live.communication.chat.common.bean;

public class TextChatMessageItem extends AbsChatMessageItem {
    TextChatMessageItem() {
    }

    @Override
    public int getMsgType() {
        return 1;
    }

    public static final class Builder extends AbsChatMessageItem.Builder {
        @Override
        public AbsChatMessageItem createItem() {
            return create();
        }

        public TextChatMessageItem create() {
            return new TextChatMessageItem();
        }
    }
}
