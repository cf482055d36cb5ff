/*
 * Process-wide string-to-int store shared through static methods over a ConcurrentHashMap, so
 * callers on any thread can put, read and remove values.
 */
package com.evteria.live.cache;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public class IntCache {
    static ConcurrentHashMap<String, Integer> cache = new ConcurrentHashMap();


    public static void put(String key, int ret) {
        cache.put(key, ret);
    }


    /**
     * Returns -1 both for a null or empty key and for a key that was never stored, so a stored -1
     * reads the same as a miss.
     */
    public static int get(String key) {
        if (TextUtils.isEmpty(key)) {
            return -1;
        }
        if (cache.keySet().contains(key)) {
            return cache.get(key);
        } else {
            return -1;
        }
    }


    public static  void remove(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        cache.remove(key);
    }
}
