/*
 * Thread factory for pools: every thread is named generic-single-pool, is non-daemon and runs at
 * normal priority 5.
 */
package com.common.thread;

import java.util.concurrent.ThreadFactory;

final class NamedThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, "generic-single-pool");
        t.setDaemon(false);
        t.setPriority(5);
        return t;
    }
}
