/*
 * Runnable that writes one "ip <ip> <port> <latency>" line through the manager, fields joined by
 * single spaces, so port 443 and latency 35 end the line as "443 35".
 */
package com.mi.live.data.report.keyflow;

class IpRecorder implements Runnable {
    final KeyFlowReportManager manager;
    final String ip;
    final int port;
    final long latency;

    IpRecorder(KeyFlowReportManager manager, String ip, int port, long latency) {
        this.manager = manager;
        this.ip = ip;
        this.port = port;
        this.latency = latency;
    }

    @Override
    public void run() {
        manager.writeContent("ip " + ip + " " + port + " " + latency);
    }
}
