/*
 * Base for one section of a search result. Title, subtitle and hasMore are fixed at construction,
 * while each subclass supplies its items, their count and a distinct type code from 0 to 4.
 */
package com.evteria.live.search.model;

import java.util.List;

public abstract class SearchSection {

    protected String title;
    protected String subtitle;
    protected boolean hasMore;

    public SearchSection(String title, String subtitle, boolean hasMore) {
        this.title = title;
        this.subtitle = subtitle;
        this.hasMore = hasMore;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public abstract List getItems();

    public abstract int getCount();

    public abstract int getType();
}
