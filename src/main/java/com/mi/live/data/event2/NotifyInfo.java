package com.mi.live.data.event2;

public class NotifyInfo {

    public int status;

    public int kind;

    public boolean read;

    /**
     * The user the notice is about (for a follow change: the followed user's id).
     */
    public long timestamp;

    public String text;

    /**
     * Leaves text null, status zero and read false.
     */
    public NotifyInfo(int kind, long timestamp) {
        this.kind = kind;
        this.timestamp = timestamp;
    }

    public NotifyInfo(int kind, long timestamp, String text) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.text = text;
    }
}
