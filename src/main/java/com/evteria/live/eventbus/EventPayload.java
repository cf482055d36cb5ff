/*
 * Generic event that carries a tag, an optional int type and a growable list of items. addItem
 * returns the payload, so calls can be chained.
 */
package com.evteria.live.eventbus;

import java.util.ArrayList;

public class EventPayload<T> {
    public final String tag;
    public ArrayList<T> items = new ArrayList<>();
    public int type;

    public EventPayload(String tag) {
        this.tag = tag;
    }

    public EventPayload(String tag, int type){
        this.tag = tag;
        this.type = type;
    }

    public EventPayload addItem(T item) {
        items.add(item);
        return this;
    }
}
