/*
 * Mutable holder of a room's status, sub-type, minimum level, count, flags, title and end time,
 * where isAvailable combines four of these into a single check.
 */
package com.mi.live.data.room.model;

public class RoomStatusModel {
    private int status;
    private int subType;
    private int minLevel;
    private int count;
    private int flags;
    private String title;
    private long endTime;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getMinLevel() {
        return minLevel;
    }

    public void setMinLevel(int minLevel) {
        this.minLevel = minLevel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isAvailable() {
        // True only when status is not 5, count is positive, minLevel is at least 5 and endTime
        // lies after the current time in epoch seconds. For example, with status 1, count 2,
        // minLevel 5 and endTime 100 seconds ahead, it returns true, while minLevel 4 alone makes
        // it false.
        return status != 5 && count > 0 && endTime > System.currentTimeMillis() / 1000 && minLevel >= 5;
    }
}
