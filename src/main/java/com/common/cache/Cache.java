package com.common.cache;

import android.support.annotation.Nullable;

/**
 * 缓存接口
 **/
public interface Cache<K,V> {
    /**
     * Retrieves an value from the cache.
     * param key - The key under which it was put.
     *
     * @return The cached value or null if not present.
     */
    @Nullable
    V get(K key);

    /**
     * Clears the cache.
     */
    void clear();

    /**
     * Returns whether an entry exists for key without removing it, unlike get in the
     * implementations shown.
     */
    boolean contains(K key);
}
