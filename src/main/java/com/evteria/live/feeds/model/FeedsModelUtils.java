/*
 * Static helpers that ReleaseFeedsInfoModel delegates to; each ignores its argument and returns
 * false or zero.
 */
package com.evteria.live.feeds.model;

public abstract class FeedsModelUtils {

    public static boolean isSignedStatus(FeedsInfo feedsInfo) {
        return false;
    }

    public static boolean isRecommed(FeedsInfo feedsInfo) {
        return false;
    }

    public static long getTickets(FeedsInfo feedsInfo) {
        return 0;
    }
}
