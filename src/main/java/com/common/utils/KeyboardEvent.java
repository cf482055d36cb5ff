/*
 * Carries an integer event type, an optional payload and a source string; toString prints all
 * three, labelling the payload obj1.
 */
package com.common.utils;

public class KeyboardEvent {
    public int eventType;
    public Object payload;
    public String from;

    public KeyboardEvent(int eventType) {
        this.eventType = eventType;
    }

    public KeyboardEvent(int eventType, Object obj) {
        this.eventType = eventType;
        this.payload = obj;
    }

    @Override
    public String toString() {
        return "KeyboardEvent{" +
                "eventType=" + eventType +
                ", obj1=" + payload +
                ", from='" + from + '\'' +
                '}';
    }
}
