/*
 * An abstract holder that pairs an int type with an untyped payload and extra value, all set
 * together.
 */
package com.mi.live.data.event2;

public abstract class NotifyEnvelope {

    public int type;
    public Object payload;
    public Object extra;

    public NotifyEnvelope(int type, Object payload, Object extra) {
        this.type = type;
        this.payload = payload;
        this.extra = extra;
    }
}
