/*
 * Pairs a tag string and owner uid with a creation time taken from a non-null Date at construction
 * and stored as epoch milliseconds. Only the tag and owner can change afterwards.
 */
package com.evteria.live.data;

import java.util.Date;

/**
 * 带时间的标签
 */
public class TimedTag {
    private String tag;
    //毫秒时间戳
    private long createTime;
    //owner uid
    private long ownerId;

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public TimedTag(Date createTime) {
        this.createTime = createTime.getTime();
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
