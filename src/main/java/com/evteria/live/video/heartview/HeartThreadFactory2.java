/*
 * Creates threads for the heart view's pool, naming them HeartView-pool-1, HeartView-pool-2 and so
 * on from a per-factory counter, and giving each priority 3, below Thread.NORM_PRIORITY of 5.
 */
package com.evteria.live.video.heartview;

import java.util.concurrent.ThreadFactory;

class HeartThreadFactory2 implements ThreadFactory {
    int threadCount;
    final HeartTextureView view;

    HeartThreadFactory2(HeartTextureView view) {
        this.view = view;
        this.threadCount = 0;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Incremented before use, so numbering starts at 1.
        ++this.threadCount;
        Thread thread = new Thread(runnable, "HeartView-pool-" + this.threadCount);
        thread.setPriority(3);
        return thread;
    }
}
