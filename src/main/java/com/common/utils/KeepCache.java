/*
 * Looks up a PinnedCache created with 100, adding a "Keep=" prefix to every key for both get and
 * contains.
 */
package com.common.utils;

import com.common.cache.PinnedCache;

public class KeepCache {
    PinnedCache<Object> cache;

    KeepCache() {
        this.cache = new PinnedCache<>(100);
    }

    public Object get(String key) {
        return this.cache.get("Keep=" + key);
    }

    public boolean contains(String key) {
        return this.cache.contains("Keep=" + key);
    }
}
