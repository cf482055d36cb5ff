package com.evteria.live.communication.chat.common.event;

/**
 * EventBus events about the chat screens.
 */
public class ChatEvent {

    /**
     * The chat screens are being closed: screens opened on top of them (e.g. first recharge)
     * close with them.
     */
    public static class DismissEvent {
    }
}
