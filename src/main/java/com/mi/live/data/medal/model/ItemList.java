/*
 * Holds a list of names; the constructor replaces the initial empty list with the caller's own
 * list.
 */
package com.mi.live.data.medal.model;

import java.util.ArrayList;
import java.util.List;

public class ItemList {
    public List<String> names = new ArrayList();

    public ItemList(List<String> names) {
        this.names = names;
    }
}
