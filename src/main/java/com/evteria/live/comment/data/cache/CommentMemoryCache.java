package com.evteria.live.comment.data.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Comment lists kept in memory per room or feed, by key. The application empties it when the system asks to trim memory.
 */
public class CommentMemoryCache {
    private static final Map<Object, Object> cache = new ConcurrentHashMap<>();

    public static void put(Object key, Object value) {
        if (key != null && value != null) {
            cache.put(key, value);
        }
    }

    public static Object get(Object key) {
        return key == null ? null : cache.get(key);
    }

    public static void clear() {
        cache.clear();
    }
}
