package com.evteria.live.common.a;

/**
 * A play status of the audio player, for the message whose audio it is. Status values: 0 stopped,
 * 1 opening, 2 playing, 3 played to the end (also after an error), 4 and 5 playing again, 100
 * given up.
 */
public class PlayStatusMessage {
    public final int status;
    /**
     * The chat message the audio belongs to; 0 when none.
     */
    public long msgId;

    public PlayStatusMessage(int status) {
        this.status = status;
    }

    public PlayStatusMessage(int status, long msgId) {
        this.status = status;
        this.msgId = msgId;
    }
}
