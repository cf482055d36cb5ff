/*
 * Holds the mutable list of items that the loaders fill, replace and hand to listeners.
 */
package com.evteria.live.sixingroup.list;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ItemListHolder<T> {

    List<T> items = new ArrayList<>();

    public void clear() {
        items.clear();
    }

    public void addAll(@NonNull List<T> items) {
        this.items.addAll(items);
    }

    public void removeAll(@NonNull List<T> items) {
        this.items.removeAll(items);
    }

    @NonNull
    public List<T> getItems() {
        // Returns the live list, not a copy, so callers see later appends and can change it.
        return items;
    }

    public void setItems(@NonNull List<T> items) {
        // Keeps the passed list itself as the backing store, so later addAll calls change that
        // list.
        this.items = items;
    }
}
