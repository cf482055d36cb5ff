package com.evteria.live.shortvideo.model;

/**
 * Asks the short-video pager at pagerIndex to drop its data and load again (its tab was
 * selected again).
 */
public class ShortVideoRefreshEvent {
    private final int pagerIndex;

    public ShortVideoRefreshEvent(int pagerIndex) {
        this.pagerIndex = pagerIndex;
    }

    public int getPagerIndex() {
        return pagerIndex;
    }
}
