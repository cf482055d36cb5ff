/*
 * Plain holder for one fast-chat thread summary: its name, id, last message text and time, and an
 * unread counter, all boxed and so nullable.
 */
package com.evteria.live.dao;

public class FastChatThread {

    private String threadName;
    private Long threadId;
    private String lastMessage;
    private Long lastTime;
    private Integer unreadCount;

    public FastChatThread() {
    }

    /**
     * Positional constructor that starts with threadName, not threadId; every value is stored as
     * passed, and nothing is derived or checked.
     */
    public FastChatThread(String threadName, Long threadId, String lastMessage, Long lastTime, Integer unreadCount) {
        this.threadName = threadName;
        this.threadId = threadId;
        this.lastMessage = lastMessage;
        this.lastTime = lastTime;
        this.unreadCount = unreadCount;
    }

    public String getThreadName() {
        return threadName;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public Long getThreadId() {
        return threadId;
    }

    public void setThreadId(Long threadId) {
        this.threadId = threadId;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }
}
