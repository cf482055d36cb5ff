/*
 * Holds one radio list entry's title, subtitle, cover, link, timestamp, count and priority, and
 * derives a search key from the title when built.
 */
package com.evteria.live.radio.entity;

import android.support.annotation.NonNull;

import com.evteria.live.search.SearchKeyUtils;

public class RadioItem implements Comparable {
    private String searchKey;
    private int priority;
    private String title;
    private String subtitle;
    private String cover;
    private String link;
    private long timestamp;
    private int count;

    /**
     * Returns 0 for every argument, so all items rank equal and a stable sort such as
     * Collections.sort leaves them in their given order; priority plays no part.
     */
    public int compareWith(@NonNull RadioItem another){
        return 0;
    }

    /**
     * Comparable is raw here, so the argument arrives as Object and a non-RadioItem fails the
     * cast.
     */
    @Override
    public int compareTo(@NonNull Object another) {
        return compareWith((RadioItem) another);
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getLink() {
        return this.link;
    }

    public RadioItem(int priority,String title, String subtitle, String cover, String link, long ts,int count) {
        this.priority = priority;
        this.title=title;
        this.subtitle=subtitle;
        this.cover=cover;
        this.link=link;
        this.timestamp=ts;
        this.count=count;
        this.searchKey = SearchKeyUtils.toSearchKey(title);
    }

    public int getPriority() {
        return priority;
    }


}
