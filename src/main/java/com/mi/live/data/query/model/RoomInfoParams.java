/*
 * Mutable holder for room query keys: two ids, a timestamp and a live id. It has plain getters and
 * setters with no checks. The longs start at 0 and liveId starts null until they are set.
 */
package com.mi.live.data.query.model;

public class RoomInfoParams {
    private long uuid;
    private long zuid;
    private long timestamp;
    private String liveId;

    public void setUuid(long uuid) {
        this.uuid = uuid;
    }

    public long getUuid() {
        return uuid;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setZuid(long zuid) {
        this.zuid = zuid;
    }

    public long getZuid() {
        return zuid;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
