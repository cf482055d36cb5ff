/*
 * Pairs a page of items with either a has-more flag or a timestamp; each constructor sets only one
 * of the two, leaving the other false or zero.
 */
package com.evteria.live.michannel.smallvideo.model;

import java.util.List;

public class ItemListResult {
    private List<SmallVideoItem> items;
    private long timestamp;
    private boolean hasMore;

    public ItemListResult(List<SmallVideoItem> items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    public ItemListResult(List<SmallVideoItem> items, long timestamp) {
        this.items = items;
        this.timestamp = timestamp;
    }

    public List<SmallVideoItem> getItems() {
        return items;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
