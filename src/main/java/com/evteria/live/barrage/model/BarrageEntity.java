/*
 * Plain mutable holder for one barrage with no logic or validation; BarrageDispatcher fills it
 * through the setters before posting it.
 */
package com.evteria.live.barrage.model;

/**
 * 弹幕对象
 */
public class BarrageEntity {
    private String senderName;//名字
    private String content;//内容
    /**
     * BarrageDispatcher stores the sender level here.
     */
    private int type;
    private long senderId;
    private long extraId;
    /**
     * Receives the sender's VIP level from BarrageDispatcher.
     */
    private int level;
    /**
     * Set to 4, 5 or 7 by BarrageDispatcher according to the message's extra items.
     */
    private int mode;
    private String badgeUrl;
    /**
     * Holds the push message's sent time once dispatch finishes.
     */
    private long sendTime;
    /**
     * Receives the anchor id from BarrageDispatcher.
     */
    private long roomId;
    /**
     * Receives the sender's noble level.
     */
    private int flags;

    public void setExtraId(long extraId) {
        this.extraId = extraId;
    }

    public long getExtraId() {
        return extraId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSenderName() {
        return senderName;
    }

    public int getType() {
        return type;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getBadgeUrl() {
        return badgeUrl;
    }

    public void setBadgeUrl(String badgeUrl) {
        this.badgeUrl = badgeUrl;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
}
