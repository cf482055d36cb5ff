package com.evteria.live.utils;

import android.text.TextUtils;

import org.w3c.dom.Node;

/**
 * One place of the region list (res/raw/location.xml): its name and the "array" node holding its
 * sub-places (null when it has none). Entries are equal when their names are equal.
 */
public class CityEntry {
    public String name;
    public Node node;

    public CityEntry(String name) {
        this(name, null);
    }

    public CityEntry(String name, Node node) {
        this.name = name;
        this.node = node;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CityEntry)) {
            return false;
        }
        return TextUtils.equals(name, ((CityEntry) o).name);
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }
}
