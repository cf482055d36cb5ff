/*
 * Plain bean for one LIVE_TOKEN row, read and written by LiveTokenDao. All five fields are
 * nullable wrappers and nothing here validates them.
 */
package com.evteria.live.dao;

/**
 * The ticket token of one user for one room, with the number of failed tries.
 */
public class LiveToken {

    /**
     * Primary key. It stays null on a new object until LiveTokenDao writes back the id assigned on
     * insert.
     */
    private Long id;
    private Long uuid;
    private String roomId;
    private String token;
    /**
     * The class never changes this count itself; callers update it through setRetryTimes.
     */
    private Integer retryTimes;

    public LiveToken() {
    }

    public LiveToken(Long id) {
        this.id = id;
    }

    public LiveToken(Long id, Long uuid, String roomId, String token, Integer retryTimes) {
        this.id = id;
        this.uuid = uuid;
        this.roomId = roomId;
        this.token = token;
        this.retryTimes = retryTimes;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUuid() {
        return uuid;
    }

    public void setUuid(Long uuid) {
        this.uuid = uuid;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getRetryTimes() {
        return retryTimes;
    }

    public void setRetryTimes(Integer retryTimes) {
        this.retryTimes = retryTimes;
    }

}
