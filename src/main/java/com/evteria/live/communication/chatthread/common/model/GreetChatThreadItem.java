/*
 * Thread item whose target and target type are both fixed at 102.
 */
package com.evteria.live.communication.chatthread.common.model;

public class GreetChatThreadItem extends ChatThreadItem {
    public GreetChatThreadItem() {
        super();
        super.setTarget(102);
        super.setTargetType(102);
    }
}
