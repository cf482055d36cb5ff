/*
 * Identifies a list item by a long id and a section index.
 */
package com.evteria.live.michannel.adapter;

public interface ItemKey {
    long getId();

    int getSectionId();
}
