/*
 * Keeps pending music items in two maps keyed by id and singer. poll drains every priority item
 * before any normal one and records in fromPriority which map the last item came from. Duplicate
 * keys are ignored in both maps, and only the normal map has a size cap.
 */
package com.evteria.live.editor.music.model;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MusicQueue {
    private ConcurrentHashMap<String, MusicItem> normalQueue = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, MusicItem> priorityQueue = new ConcurrentHashMap<>();
    private boolean fromPriority = false;

    public void add(MusicItem task, boolean priority) {
        if (task == null) {
            return;
        }
        if (priority) {
            putItem(priorityQueue, task);
        } else {
            // isFull is true once the normal map already holds more than 100 entries, so it
            // accepts items until it reaches 101. Priority items skip this check.
            if (isFull()) {
                return;
            }
            putItem(normalQueue, task);
        }
    }

    private synchronized void putItem(ConcurrentHashMap<String, MusicItem> queue, MusicItem task) {
        // key: music id + singer
        String key = task.getMId() + "-" + task.getSinger();
        MusicItem stored = queue.get(key);
        if (stored != null) {
            return;
        }
        queue.put(key, task);
    }

    public synchronized MusicItem poll() {
        if (!priorityQueue.isEmpty()) {
            fromPriority = true;
            return pollFrom(priorityQueue);
        }
        if (!normalQueue.isEmpty()) {
            fromPriority = false;
            return pollFrom(normalQueue);
        }
        return null;
    }

    private synchronized MusicItem pollFrom(ConcurrentHashMap<String, MusicItem> queue) {
        String key = null;
        MusicItem task = null;
        // ConcurrentHashMap iteration keeps no insertion order, so the item returned is whichever
        // entry the iterator yields first, not the oldest one.
        Iterator<Map.Entry<String, MusicItem>> it = queue.entrySet()
                .iterator();
        if (it.hasNext()) {
            Map.Entry<String, MusicItem> entry = it.next();
            key = entry.getKey();
            task = entry.getValue();
        }

        if (task == null) {
            return null;
        }
        queue.remove(key);
        return task;
    }

    public synchronized boolean isFromPriority() {
        return fromPriority;
    }

    synchronized boolean isFull() {
        return normalQueue.size() > 100;
    }

    public synchronized int size() {
        return normalQueue.size() + priorityQueue.size();
    }


}
