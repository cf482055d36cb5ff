/*
 * ItemKey with a mutable live id and section id; the section id stays 0 until setSectionId is
 * called.
 */
package com.evteria.live.michannel.adapter;

public class ChannelItemKey implements ItemKey {
    private long liveId;
    private int sectionId;

    public ChannelItemKey(long itemId) {
        this.liveId = itemId;
    }

    @Override
    public long getId() {
        return liveId;
    }

    public void setId(long id) {
        this.liveId = id;
    }

    @Override
    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }
}
