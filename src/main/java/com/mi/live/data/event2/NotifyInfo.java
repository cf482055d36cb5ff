package com.mi.live.data.event2;

public class NotifyInfo {

    public int status;

    public int kind;

    public boolean read;

    public long battleId;

    public String text;

    /**
     * Leaves text null, status zero and read false.
     */
    public NotifyInfo(int kind, long battleId) {
        this.kind = kind;
        this.battleId = battleId;
    }

    public NotifyInfo(int kind, long battleId, String text) {
        this.kind = kind;
        this.battleId = battleId;
        this.text = text;
    }
}
