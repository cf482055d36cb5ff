/*
 * Handles work that a thread pool executor refuses by writing a verbose log line.
 */
package com.mi.milink.sdk.client.ipc.internal;

import com.mi.milink.sdk.client.ipc.ClientLog;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

final class BackupPoolRejectionHandler implements RejectedExecutionHandler {
    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        // Nothing else is done here, so the rejected runnable is not run by this handler.
        ClientLog.v("MnsSendPacketListener", "Thread pool executor: reject work, put into backup pool");
    }
}
