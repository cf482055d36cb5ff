/*
 * Event carrying a single public integer code for its subscribers.
 */
package com.mi.live.data.event;

public class CodeEvent {
    public int code;

    public CodeEvent(int code) {
        this.code = code;
    }
}
