/*
 * Cache of String keys that sends keys starting with "Keep=" to a plain HashMap and all other keys
 * to a SizeLimitedLruCache of the given size. clear() empties both stores.
 */
package com.common.cache;

import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * 持久缓存
 **/
public class PinnedCache<V> implements Cache<String,V>{
    private final Map<String, V> pinnedEntries = new HashMap<>();
    private final Cache<String,V> delegate;
    public PinnedCache(int size) {
        delegate = new SizeLimitedLruCache<>(size);
    }
    @Nullable
    @Override
    public V get(String key) {
        // Both branches remove what they return, so a second get for the same key yields null.
        return key.startsWith("Keep=") ? pinnedEntries.remove(key) : delegate.get(key);
    }

    @Override
    public boolean contains(String key) {
        return key.startsWith("Keep=") ? pinnedEntries.containsKey(key) : delegate.contains(key);
    }

    @Override
    public void clear() {
        delegate.clear();
        pinnedEntries.clear();
    }
}
