/*
 * Process-wide map from a long key to an int status, backed by a ConcurrentHashMap that any thread
 * can use.
 */
package com.evteria.live.init;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class StatusCache {

    static ConcurrentMap<Long, Integer> statusMap = new ConcurrentHashMap<>();

    public static void putStatus(long source, int transition) {
        statusMap.put(source, transition);
    }

    public static int getStatus(long source) {
        // Returns -1 when nothing is stored, so a stored -1 reads the same as absent.
        if (statusMap.containsKey(source)) {
            return statusMap.get(source);
        }
        return -1;
    }

    public static void removeStatus(long source) {
        statusMap.remove(source);
    }
}
