package com.evteria.live.shortvideo.model;

import java.io.Serializable;

/**
 * A page of the short-video detail pager: its view type (1000 for a video) and its item.
 */
public class VideoPagerItemModel implements Serializable {
    private int itemType;
    private VideoPagerItemBean item;
    /**
     * A time in ms that comes with the page; every caller passes 3000.
     */
    private long delay;

    public VideoPagerItemModel(int itemType, VideoPagerItemBean item) {
        this(itemType, item, 0L);
    }

    public VideoPagerItemModel(int itemType, VideoPagerItemBean item, long delay) {
        this.itemType = itemType;
        this.item = item;
        this.delay = delay;
    }

    public int getItemType() {
        return itemType;
    }

    public VideoPagerItemBean getItem() {
        return item;
    }

    public long getDelay() {
        return delay;
    }
}
