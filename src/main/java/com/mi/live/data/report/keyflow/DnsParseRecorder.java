/*
 * Runnable that logs and writes a "dns_parse <time>" line through the manager, using the time
 * captured when the task was built.
 */
package com.mi.live.data.report.keyflow;

import com.common.log.Logger;

class DnsParseRecorder implements Runnable {
    final KeyFlowReportManager manager;
    final long time;

    DnsParseRecorder(KeyFlowReportManager manager, long time) {
        this.manager = manager;
        this.time = time;
    }

    @Override
    public void run() {
        Logger.logVerboseTagged("KeyFlowReportManager", "dns_parse " + time);
        manager.writeContent("dns_parse " + time);
    }
}
