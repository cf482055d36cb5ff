/*
 * Rejection policy for a thread pool serving HeartTextureView, so a task that a full or shut-down
 * pool cannot take does not raise RejectedExecutionException in the caller.
 */
package com.evteria.live.video.heartview;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

class HeartRejectHandler2 implements RejectedExecutionHandler {
    final HeartTextureView view;

    HeartRejectHandler2(HeartTextureView view) {
        this.view = view;
    }

    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        // rejected tasks are dropped silently
    }
}
