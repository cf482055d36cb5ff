/*
 * Maps one chat log entry to and from the FastChatMessage storage object by pairing each field
 * with a message column: recordId with threadId, userId with senderId, createTime with timestamp,
 * duration with peerId, name with extra, level with status and note with content. An instance
 * comes either from loadFrom on an existing message or from the Builder, and toDao turns it back
 * into a message. chatType lives only in memory, because toDao does not write it.
 */
package com.evteria.live.videochat.model;

import com.evteria.live.dao.FastChatMessage;
import com.evteria.live.videochat.api.FastChatOrderModel;

public class ChatLogModel {
    public static int TYPE_FIRST = 1;
    public static int TYPE_SECOND = 2;

    private long recordId; //log id
    private long userId;
    private long createTime;
    private int type;
    private long duration;
    private String name;
    private int level;
    private String note;
    private FastChatOrderModel chatType;

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLevel(int level) {
        this.level = level;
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

    public FastChatOrderModel getChatType() {
        return chatType;
    }

    public void setChatType(FastChatOrderModel chatType) {
        this.chatType = chatType;
    }

    /**
     * Every field is overwritten from the message, but the type is set to 3 whatever the message
     * holds, so a loaded entry passed to toDao comes out with msgType 3.
     */
    public void loadFrom(FastChatMessage message, FastChatOrderModel type) {
        setRecordId(message.getThreadId());
        setUserId(message.getSenderId());
        setCreateTime(message.getTimestamp());
        setType(3);
        setDuration(message.getPeerId());
        setName(message.getExtra());
        setLevel(message.getStatus());
        setNote(message.getContent());
        setChatType(type);
    }

    /**
     * Each call creates a new FastChatMessage, so changes made to this model afterwards do not
     * reach a message returned earlier.
     */
    public FastChatMessage toDao() {
        FastChatMessage message = new FastChatMessage();
        message.setExtra(name);
        message.setThreadId(recordId);
        message.setSenderId(userId);
        message.setContent(note);
        message.setStatus(level);
        message.setTimestamp(createTime);
        message.setPeerId(duration);
        message.setMsgType(type);

        return message;
    }

    /**
     * The builder writes straight into the one ChatLogModel it creates, so build returns that same
     * object on every call and any with call made after build still changes it. Fields that are
     * never set keep Java defaults: 0 for the numbers and null for name, note and chatType.
     */
    public static class Builder {
        ChatLogModel log = new ChatLogModel();

        public Builder withRecordId(long recordId) {
            log.recordId = recordId;
            return this;
        }

        public Builder withUserId(long userId) {
            log.userId = userId;
            return this;
        }

        public Builder withCreateTime(long createTime) {
            log.createTime = createTime;
            return this;
        }

        public Builder withType(int type) {
            log.type = type;
            return this;
        }

        public Builder withDuration(long duration) {
            log.duration = duration;
            return this;
        }

        public Builder withName(String name) {
            log.name = name;
            return this;
        }

        public Builder withLevel(int level) {
            log.level = level;
            return this;
        }

        public Builder withNote(String note) {
            log.note = note;
            return this;
        }

        public Builder withChatType(FastChatOrderModel type) {
            log.chatType = type;
            return this;
        }

        public ChatLogModel build() {
            return log;
        }
    }
}
