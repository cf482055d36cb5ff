/*
 * Plain holder for one fast-chat message; every field is a boxed type, so any of them may be null,
 * and there is no separate row id field.
 */
package com.evteria.live.dao;

public class FastChatMessage {

    private Long threadId;
    private Long senderId;
    private String content;
    private Integer msgType;
    private Long timestamp;
    private String extra;
    private Long peerId;
    private Integer status;


    public FastChatMessage() {
    }

    /**
     * Positional constructor whose arguments follow the field order threadId, senderId, content,
     * msgType, timestamp, extra, peerId, status. Swapping two Long arguments such as senderId and
     * peerId still compiles, so callers must keep this order.
     */
    public FastChatMessage(Long threadId, Long senderId, String content, Integer msgType, Long timestamp, String extra, Long peerId, Integer status) {
        this.threadId = threadId;
        this.senderId = senderId;
        this.content = content;
        this.msgType = msgType;
        this.timestamp = timestamp;
        this.extra = extra;
        this.peerId = peerId;
        this.status = status;
    }

    public Long getThreadId() {
        return threadId;
    }

    public void setThreadId(Long threadId) {
        this.threadId = threadId;
    }

    public Long getSenderId() {
        return senderId;
    }

    public void setSenderId(Long senderId) {
        this.senderId = senderId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public Long getPeerId() {
        return peerId;
    }

    public void setPeerId(Long peerId) {
        this.peerId = peerId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
