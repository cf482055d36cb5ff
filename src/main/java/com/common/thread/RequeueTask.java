/*
 * Puts a task rejected by a pool back onto that pool's work queue; BlockingRejectedHandler creates
 * it.
 */
package com.common.thread;

import java.util.concurrent.ThreadPoolExecutor;

class RequeueTask implements Runnable {
    final BlockingRejectedHandler handler;
    final ThreadPoolExecutor executor;
    final Runnable task;

    RequeueTask(BlockingRejectedHandler handler, ThreadPoolExecutor executor, Runnable task) {
        this.handler = handler;
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            // BlockingQueue.put waits while the queue is full; if interrupted, the stack trace is
            // printed and the task is not queued.
            executor.getQueue().put(task);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
