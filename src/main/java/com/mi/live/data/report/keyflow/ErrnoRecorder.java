/*
 * Runnable that writes one "errno <code> <message>" line through the manager; the message follows
 * the code after a single space, unchanged.
 */
package com.mi.live.data.report.keyflow;

class ErrnoRecorder implements Runnable {
    final KeyFlowReportManager manager;
    final int errno;
    final String message;

    ErrnoRecorder(KeyFlowReportManager manager, int errno, String message) {
        this.manager = manager;
        this.errno = errno;
        this.message = message;
    }

    @Override
    public void run() {
        manager.writeContent("errno " + errno + " " + message);
    }
}
