/*
 * Small value carriers that bundle a chat message item, or nothing at all, with a flag, a score, a
 * sequence number or a text. Each one only stores what its constructor receives and exposes no
 * behaviour.
 */
package com.evteria.live.communication.chat.common.payload;

import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;

import java.util.List;

public class ChatMessageHolders {

    /**
     * Marker, Placeholder and Sentinel carry no fields, so only their type tells them apart.
     */
    public static class Marker {
    }

    public static class Placeholder {
    }

    public static class Sentinel {
    }

    public static class FlagHolder {
        /**
         * Set once in the constructor and readable only through getFlag, unlike the public,
         * mutable fields of the two flagged-item classes below.
         */
        private boolean flag;

        public FlagHolder(boolean flag) {
            this.flag = flag;
        }

        public boolean getFlag() {
            return flag;
        }
    }

    public static class FlaggedItemHolder {
        public boolean flag;
        public AbsChatMessageItem item;

        public FlaggedItemHolder(boolean flag, AbsChatMessageItem item) {
            this.flag = flag;
            this.item = item;
        }
    }

    public static class FlaggedItem {
        public boolean flag;
        public AbsChatMessageItem item;

        public FlaggedItem(boolean flag, AbsChatMessageItem item) {
            this.flag = flag;
            this.item = item;
        }
    }
    /**
     * 带分值的msgitem
     */
    public static class ScoredItem {
        /**
         * The score is stored as given, with no range checked.
         */
        public double score;
        public AbsChatMessageItem item;

        public ScoredItem(AbsChatMessageItem item, double score) {
            this.item = item;
            this.score = score;
        }
    }

    public static class TextHolder {
        public String text;

        public TextHolder(String text) {
            this.text = text;
        }
    }

    public static class MessageListHolder {
        public List<AbsChatMessageItem> items;
        public long seq;

        /**
         * Keeps the given list reference and the sequence number as passed in. Later changes to
         * the list are visible through items.
         */
        public MessageListHolder(long seq, List<AbsChatMessageItem> item) {
            this.seq = seq;
            this.items = item;
        }
    }

    public static class ItemHolder {
        public AbsChatMessageItem item;

        public ItemHolder(AbsChatMessageItem item) {
            this.item = item;
        }
    }

    public static class ItemWrapper {
        public AbsChatMessageItem item;

        public ItemWrapper(AbsChatMessageItem item) {
            this.item = item;
        }
    }
}
