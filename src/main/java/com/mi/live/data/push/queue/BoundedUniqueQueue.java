/*
 * Keeps items in arrival order up to a capacity, drops the oldest when full, and rejects an item
 * already present by mirroring the list in a set. All methods except setCapacity are synchronized
 * on the queue.
 */
package com.mi.live.data.push.queue;

import android.os.Build;
import android.util.ArraySet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class BoundedUniqueQueue<T> {
    private int capacity = Integer.MAX_VALUE;
    private ArrayList<T> items;
    // 集合初始容量上限
    private static final int MAX_HASHSET_SIZE = 500;
    private Set<T> uniqueItems;
    private boolean dedupe = true;

    public BoundedUniqueQueue(int capacity) {
        this.capacity = capacity;
        // Only the initial storage is capped at 500: a capacity of 2000 starts both collections at
        // 500 and lets them grow.
        int size = capacity > MAX_HASHSET_SIZE ? MAX_HASHSET_SIZE : capacity;
        items = new ArrayList<>(size);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            uniqueItems = new ArraySet<>(size);
        } else {
            uniqueItems = new HashSet<>(size);
        }
    }

    public synchronized void add(T item) {
        if (item == null) {
            return;
        }
        // 如果为false，则不做唯一判断，直接添加
        if (dedupe && uniqueItems != null) {
            // Duplicates are found by equals against the set, so an item equal to one already
            // queued is dropped, not moved to the end.
            for (T t : uniqueItems) {
                if (t.equals(item)) {
                    // 队列中已经存在
                    return;
                }
            }
        }
        // At capacity, one oldest item leaves per add; with capacity 3 and [a,b,c], adding d gives
        // [b,c,d].
        if (items.size() >= capacity) {
            // 队列满了, 踢掉第一个
            T t = items.get(0);
            items.remove(0);
            if (uniqueItems != null) {
                uniqueItems.remove(t);
            }
        }
        items.add(item);
        if (uniqueItems != null) {
            uniqueItems.add(item);
        }
    }

    public synchronized void replaceLast(T item) {
        if (item == null) {
            return;
        }
        // An empty queue falls back to add; otherwise the last slot is overwritten without the
        // duplicate check that add makes.
        if (items.size() <= 0) {
            this.add(item);
        } else {
            // 将队列最后一个元素替换
            T t = items.get(items.size() - 1);
            if (uniqueItems != null) {
                uniqueItems.remove(t);
                uniqueItems.add(item);
            }
            items.set(items.size() - 1, item);
        }
    }

    public synchronized void clear() {
        items.clear();
        if (uniqueItems != null) {
            uniqueItems.clear();
        }
    }

    public void setCapacity(int capacity) {
        if (capacity <= 0) {
            return;
        }
        this.capacity = capacity;
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public synchronized ArrayList<T> getItems() {
        return items;
    }

    public synchronized T getLast() {
        if (items.size() <= 0) {
            return null;
        }
        return items.get(items.size() - 1);
    }
}
