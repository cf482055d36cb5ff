/*
 * This is the rejection policy for HeartSurfaceView's heart pool. Its body is empty, so a task the
 * pool refuses is dropped without an exception.
 */
package com.evteria.live.video.heartview;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

class HeartRejectHandler implements RejectedExecutionHandler {

    final HeartSurfaceView view;

    HeartRejectHandler(HeartSurfaceView view) {
        this.view = view;
    }

    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
    }
}
