package com.evteria.live.feeds.event.like;

/**
 * Posted after the server confirmed a like or unlike of a feed: the feed and its new liked state.
 */
public class FeedsLikeEvent {
    public final String feedsId;
    public final boolean liked;

    public FeedsLikeEvent(String feedsId, boolean liked) {
        this.feedsId = feedsId;
        this.liked = liked;
    }
}
