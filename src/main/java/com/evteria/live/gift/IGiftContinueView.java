/*
 * Life-cycle states of a continuous gift view, from idle to dismissing.
 */
package com.evteria.live.gift;

public interface IGiftContinueView {
    public static enum STATUS {
        IDLE,
        ENTERING,
        PLAYING,
        WAITING,
        DISMISSING,
    }
}
