/*
 * Process-wide string map, guarded by synchronizing on the map itself so every accessor can run
 * from any thread. get turns a missing key or a stored null into an empty string. getOrDefault
 * returns a stored null as is and falls back to the default only for absent keys.
 */
package com.evteria.live.utils;

import java.util.HashMap;
import java.util.Map;

public class StringStore {
    private static Map<String, String> store = new HashMap();
    
    public static int counter = 0;

    public static void put(String key, String content) {
        synchronized (store) {
            store.put(key, content);
        }
    }

    public static String get(String key) {
        synchronized (store) {
            if (store.containsKey(key)) {
                String ret = store.get(key);
                if (ret != null) {
                    return ret;
                }
                return "";
            } else {
                return "";
            }
        }
    }

    public static String getOrDefault(String key , String df) {
        synchronized (store) {
            if (store.containsKey(key)) {
                return store.get(key);
            } else {
                return df;
            }
        }
    }

    /**
     * Returns whether the key was present, including a key mapped to null.
     */
    public static boolean remove(String key) {
        synchronized (store) {
            if (store.containsKey(key)) {
                store.remove(key);
                return true;
            }
            return false;
        }
    }

}
