/*
 * Plain data holder for an order record with fourteen fields, each exposed through a getter and
 * setter pair. Every field is a boxed type or a String, so any of them, including orderId, may be
 * null. No method checks, converts or derives a value; everything is stored and returned exactly
 * as given.
 */
package com.xiaomi.channel.dao;

public class FastChatOrder {
    /**
     * Nothing in this class requires orderId to be set or to be non-empty.
     */
    private String orderId;
    private Long fromId;
    private Long toId;
    private String clientId;
    private Integer status;
    private Integer closeReason;
    private Long createTime;
    private Long startTime;
    private Long overTime;
    private Integer duration;
    /**
     * A Boolean rather than boolean, so three states are possible: true, false and null for
     * unknown.
     */
    private Boolean hasRead;

    private String ext;
    private String roomId;
    private String belong;

    /**
     * Leaves all fourteen fields null; an instance built this way is filled in through the
     * setters.
     */
    public FastChatOrder() {
    }

    /**
     * Sets only orderId; the other thirteen fields stay null until a setter is called.
     */
    public FastChatOrder(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Arguments are positional and follow the field declaration order. Several neighbours share a
     * type, such as createTime, startTime and overTime as Long, so swapping two of them still
     * compiles and silently stores values in the wrong fields.
     */
    public FastChatOrder(String orderId, Long fromId, Long toId, String clientId, Integer status, Integer closeReason,
                         Long createTime, Long startTime, Long overTime, Integer duration, Boolean hasRead, String ext, String roomId, String belong) {
        this.orderId = orderId;
        this.fromId = fromId;
        this.toId = toId;
        this.clientId = clientId;
        this.status = status;
        this.closeReason = closeReason;
        this.createTime = createTime;
        this.startTime = startTime;
        this.overTime = overTime;
        this.duration = duration;
        this.hasRead = hasRead;
        this.ext = ext;
        this.roomId = roomId;
        this.belong = belong;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Long getFromId() {
        return fromId;
    }

    public void setFromId(Long fromId) {
        this.fromId = fromId;
    }

    public Long getToId() {
        return toId;
    }

    public void setToId(Long toId) {
        this.toId = toId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCloseReason() {
        return closeReason;
    }

    public void setCloseReason(Integer closeReason) {
        this.closeReason = closeReason;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getOverTime() {
        return overTime;
    }

    public void setOverTime(Long overTime) {
        this.overTime = overTime;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Boolean getHasRead() {
        return hasRead;
    }

    public void setHasRead(Boolean hasRead) {
        this.hasRead = hasRead;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getBelong() {
        return belong;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }
}
