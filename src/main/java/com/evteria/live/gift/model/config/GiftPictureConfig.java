package com.evteria.live.gift.model.config;

/**
 * Picture settings of a gift that changes its look with the continuous-send count: the flags say
 * from which count on which picture is shown, the big combos mark the counts that play a big
 * animation.
 */
public class GiftPictureConfig {

    /**
     * From {@code threshold} sends on, the gift shows the picture at {@code url}.
     */
    public static class Flag {
        public int threshold;
        public String url;

        public Flag() {
        }

        public Flag(int threshold, String url) {
            this.threshold = threshold;
            this.url = url;
        }
    }

    /**
     * A send count that plays the gift's big animation.
     */
    public static class BigCon {
        public int count;

        public BigCon() {
        }

        public BigCon(int count) {
            this.count = count;
        }
    }
}
