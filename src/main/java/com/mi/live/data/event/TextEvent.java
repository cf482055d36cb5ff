/*
 * Event carrying one public text string, given at construction.
 */
package com.mi.live.data.event;

public class TextEvent {
    public String text;

    public TextEvent(String text) {
        this.text = text;
    }
}
