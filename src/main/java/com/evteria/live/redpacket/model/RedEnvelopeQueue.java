/*
 * Holds RedEnvelopeModel items in a list; clear is synchronized on the instance.
 */
package com.evteria.live.redpacket.model;

import java.util.LinkedList;

public class RedEnvelopeQueue {

    private LinkedList<RedEnvelopeModel> items = new LinkedList<>();

    public synchronized void clear() {
        this.items.clear();
    }
}
