/*
 * Turns a radio anchor protobuf message into a plain object holding an id and three status codes.
 * Each code is read as a flag that is true only when it equals 1.
 */
package com.evteria.live.radio.entity;

import com.evteria.live.proto.RadioSignal;

public class RadioAnchor {
    private long zuid;
    private int status;
    private int onlineStatus;
    private int speakStatus;

    public RadioAnchor() {

    }

    public long getZuid() {
        return zuid;
    }

    public boolean isSpeaking() {
        return speakStatus == 1;
    }

    public int getStatus() {
        return status;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public boolean isLive() {
        return status == 1;
    }

    public boolean isOnline() {
        return onlineStatus == 1;
    }


    /**
     * Returns null for a null message; otherwise copies the id and the three codes unchanged.
     */
    public static RadioAnchor fromProto(RadioSignal.DiantaiAnchor anchor) {
        if (anchor == null)
            return null;
        RadioAnchor a = new RadioAnchor();
        a.zuid = anchor.getZuid();
        a.status = anchor.getStatus();
        a.onlineStatus = anchor.getOnlineStatus();
        a.speakStatus = anchor.getSpeakStatus();
        return a;
    }
}
