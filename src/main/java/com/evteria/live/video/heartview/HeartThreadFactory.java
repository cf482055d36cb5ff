/*
 * This thread factory serves HeartSurfaceView's heart pool. Each thread gets a running number in
 * its name, as in HeartView-pool-1, HeartView-pool-2 and so on, and priority 3, which is below the
 * default of 5.
 */
package com.evteria.live.video.heartview;

import java.util.concurrent.ThreadFactory;

class HeartThreadFactory implements ThreadFactory {

    final HeartSurfaceView view;
    int threadCount;

    HeartThreadFactory(HeartSurfaceView view) {
        this.view = view;
        this.threadCount = 0;
    }

    public Thread newThread(Runnable r) {
        this.threadCount += 1;
        Thread thread = new Thread(r, "HeartView-pool-" + this.threadCount);
        thread.setPriority(3);
        return thread;
    }
}
