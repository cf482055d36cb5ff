/*
 * Holds a public position, a length and an untyped tag, all set together by the constructor.
 */
package com.mi.live.data.event2;

public class NotifySlot {

    public int position;
    public int length;
    public Object tag;

    public NotifySlot(int position, int length, Object tag) {
        this.position = position;
        this.length = length;
        this.tag = tag;
    }
}
