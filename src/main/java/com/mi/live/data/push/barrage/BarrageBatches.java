/*
 * Plain holders for barrage data: a batch of messages with an optional cursor, the paging bounds
 * of a room request, and an empty marker class.
 */
package com.mi.live.data.push.barrage;

import com.mi.live.data.push.model.BarrageMsg;

import java.util.List;

public class BarrageBatches {
    /**
     * Holds the list as given, without copying; the one-argument constructor leaves cursor null.
     */
    public static class BarrageBatch {
        private List<BarrageMsg> messages;
        public String cursor;
        private boolean fromCache = false;

        public BarrageBatch(List<BarrageMsg> messages) {
            this.messages = messages;
        }

        public BarrageBatch(List<BarrageMsg> messages, String cursor) {
            this.messages = messages;
            this.cursor = cursor;
        }

        public List<BarrageMsg> getMessages() {
            return messages;
        }
    }

    /**
     * All values are fixed at construction, since the class has no setters.
     */
    public static class RoomPageInfo {
        private long startId;
        private long endId;
        private int count;
        private int kind;
        private int priority;
        private int limit;

        public RoomPageInfo(long startId, long endId, int count, int kind, int priority, int limit) {
            this.startId = startId;
            this.endId = endId;
            this.count = count;
            this.kind = kind;
            this.priority = priority;
            this.limit = limit;
        }

        public long getStartId() {
            return startId;
        }

        public long getEndId() {
            return endId;
        }

        public int getPriority() {
            return priority;
        }

        public int getLimit() {
            return limit;
        }

        public int getCount() {
            return count;
        }
    }

    public static class Placeholder{
    }
}
