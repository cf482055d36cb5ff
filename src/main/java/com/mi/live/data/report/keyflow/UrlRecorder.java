/*
 * Runnable that writes one "url <url>" line through the manager; a null url is written as "url
 * null".
 */
package com.mi.live.data.report.keyflow;

class UrlRecorder implements Runnable {
    final KeyFlowReportManager manager;
    final String url;

    UrlRecorder(KeyFlowReportManager manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    @Override
    public void run() {
        manager.writeContent("url " + url);
    }
}
