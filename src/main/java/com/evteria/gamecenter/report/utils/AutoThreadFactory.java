package com.evteria.gamecenter.report.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs report work on named background threads: tasks appended under one name run one after the
 * other, in the order given, on that name's thread.
 */
public class AutoThreadFactory {
    private static final Map<String, ExecutorService> EXECUTORS = new HashMap<>();

    /**
     * Queues task on the thread named name, created with the given thread priority (1 to 10) on
     * first use.
     */
    public static void AppendTask(String name, Runnable task, int priority) {
        if (task == null) {
            return;
        }
        ExecutorService executor;
        synchronized (EXECUTORS) {
            executor = EXECUTORS.get(name);
            if (executor == null) {
                final int threadPriority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority));
                executor = Executors.newSingleThreadExecutor(runnable -> {
                    Thread thread = new Thread(runnable, name);
                    thread.setPriority(threadPriority);
                    thread.setDaemon(true);
                    return thread;
                });
                EXECUTORS.put(name, executor);
            }
        }
        executor.execute(task);
    }
}
