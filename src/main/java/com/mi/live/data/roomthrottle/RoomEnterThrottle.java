/*
 * Keeps one process-wide record of when each room id last got a successful entry. It allows a new
 * entry only after 60 seconds, and now and then purges records older than that.
 */
package com.mi.live.data.roomthrottle;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @module 进live间流控
 */
public class RoomEnterThrottle {
    private static final String TAG = "c";

    public static RoomEnterThrottle getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        /**
         * Created lazily and thread-safely on the first getInstance call through class loading of
         * the holder.
         */
        private static final RoomEnterThrottle INSTANCE = new RoomEnterThrottle();
    }


    private Map<String, Long> lastEnterTimes;
    private RoomEnterThrottle() {
        lastEnterTimes = new ConcurrentHashMap<String, Long>();
    }

    /**
     * Returns true and records the current time, or returns false without updating, so the window
     * runs from the last true result. For example, entry at t=0 gives false at 59,999 ms and true
     * at 60,000 ms.
     */
    public synchronized boolean tryEnterRoom(String returnLiveId) {
        // purge expired
        purgeExpired();

        // check
        if (TextUtils.isEmpty(returnLiveId)) {
            throw new IllegalArgumentException("invalid roomId: " + returnLiveId);
        }
        Long lastEnterTime = lastEnterTimes.get(returnLiveId);
        long current = System.currentTimeMillis();
        // in period
        if (lastEnterTime != null && current - lastEnterTime < 60000L) {
            return false;
        }

        // update
        lastEnterTimes.put(returnLiveId, current);
        return true;
    }

    private synchronized void purgeExpired() {
        long prob = System.currentTimeMillis();
        // The purge runs only when the current milliseconds mod 100 is 0–9, roughly one call in
        // ten. It is not random.
        prob = prob % 100;
        if (prob >= 10) {
            return;
        }

        List<String> expireds = new ArrayList<String>();
        long current = System.currentTimeMillis();
        for (Map.Entry<String, Long> entry : lastEnterTimes.entrySet()) {
            // Entries with a null time, or aged 60 seconds or more, are collected first and
            // removed after the loop.
            if (entry.getValue() != null && current - entry.getValue() < 60000L) {
                continue;
            }
            expireds.add(entry.getKey());
        }
        for (String roomId : expireds) {
            lastEnterTimes.remove(roomId);
        }
        expireds.clear();
    }
}
