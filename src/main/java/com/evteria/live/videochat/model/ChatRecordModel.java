/*
 * Maps one chat thread summary to and from the FastChatThread storage object by pairing note with
 * threadName, recordId with threadId, name with lastMessage, duration with lastTime and count with
 * unreadCount. loadFrom fills an instance from a stored thread, and toDao builds a new thread from
 * it. chatType is set in memory only and is not part of toDao.
 */
package com.evteria.live.videochat.model;

import com.evteria.live.dao.FastChatThread;
import com.evteria.live.videochat.api.FastChatOrderModel;

public class ChatRecordModel {
    public static int TYPE_FIRST = 1;
    public static int TYPE_SECOND = 2;

    private long recordId;
    private String name;
    private String note;
    private long duration;
    private int count;
    private FastChatOrderModel chatType;

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public FastChatOrderModel getChatType() {
        return chatType;
    }

    public void setChatType(FastChatOrderModel chatType) {
        this.chatType = chatType;
    }

    /**
     * All five mapped fields are overwritten, so loading a thread and calling toDao gives the same
     * values back: an unreadCount of 4 becomes count 4 and goes out again as 4.
     */
    public void loadFrom(FastChatThread thread, FastChatOrderModel type) {
        setNote(thread.getThreadName());
        setRecordId(thread.getThreadId());
        setName(thread.getLastMessage());
        setDuration(thread.getLastTime());
        setCount(thread.getUnreadCount());
        setChatType(type);
    }

    public FastChatThread toDao() {
        FastChatThread thread = new FastChatThread();
        thread.setThreadName(note);
        thread.setLastTime(duration);
        thread.setLastMessage(name);
        thread.setThreadId(recordId);
        thread.setUnreadCount(count);
        return thread;
    }

    /**
     * The builder holds a single ChatRecordModel, so build returns the same instance on each call
     * and later with calls still modify it. Fields that are never set stay 0 or null.
     */
    public static class Builder {
        ChatRecordModel record = new ChatRecordModel();
        public Builder withNote(String note) {
            record.note = note;
            return this;
        }

        public Builder withDuration(long duration) {
            record.duration = duration;
            return this;
        }

        public Builder withName(String name) {
            record.name = name;
            return this;
        }

        public Builder withRecordId(long recordId) {
            record.recordId = recordId;
            return this;
        }

        public Builder withCount(int count) {
            record.count = count;
            return this;
        }

        public Builder withChatType(FastChatOrderModel chatType) {
            record.chatType = chatType;
            return this;
        }

        public ChatRecordModel build() {
            return record;
        }
    }
}
