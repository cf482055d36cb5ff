package com.evteria.live.videodetail.player;

/**
 * Data of the feed shown on the video detail screen.
 */
public class FeedsDetailData {

    /**
     * What a like or unlike of the shown feed needs; liked is flipped in place once the server
     * confirms the change.
     */
    public static class FeedsLikeInfo {
        public String feedsId;
        public long ownerId;
        public int feedsType;
        public boolean liked;
    }
}
