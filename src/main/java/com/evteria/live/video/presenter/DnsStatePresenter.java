package com.evteria.live.video.presenter;

/**
 * DNS state of the upstream servers. TicketEmptyEvent is posted once no resolution is pending any
 * more, which lets the live screen start its stream.
 */
public class DnsStatePresenter {

    public static class TicketEmptyEvent {
    }
}
