package com.evteria.live.shortvideo.model;

/**
 * Asks the short-video screen to show the page at pageIndex.
 */
public class ShortVideoPageEvent {
    private final int pageIndex;

    public ShortVideoPageEvent(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
