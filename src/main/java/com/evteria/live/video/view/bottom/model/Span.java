package com.evteria.live.video.view.bottom.model;

/**
 * The state of the fast-send gift: how many of it the viewer owns out of how many, and the span
 * of time (start and end, ms) it is offered in.
 */
public class Span {
    public int ownedCount;
    public int totalCount;
    public long start;
    public long end;

    @Override
    public String toString() {
        return "Span{owned=" + ownedCount + ", total=" + totalCount + ", start=" + start + ", end=" + end + "}";
    }
}
