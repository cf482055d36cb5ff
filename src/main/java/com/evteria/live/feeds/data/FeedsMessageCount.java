/*
 * Pairs a string tag with an int count that starts at zero; only the count can be read back.
 */
package com.evteria.live.feeds.data;

public class FeedsMessageCount {
    private String tag;
    private int count = 0;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
