/*
 * On rejection, asks MainThreadHandler to run a RequeueTask that puts the task back on the pool's
 * queue.
 */
package com.common.thread;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

final class BlockingRejectedHandler implements RejectedExecutionHandler {
    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        MainThreadHandler.execute(new RequeueTask(this, executor, r));
    }
}
