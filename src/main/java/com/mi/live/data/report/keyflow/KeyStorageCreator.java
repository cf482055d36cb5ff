/*
 * Runnable that has the manager create flow storage named "key_<roomId>.<suffix>", so room 42 with
 * suffix pull gives key_42.pull.
 */
package com.mi.live.data.report.keyflow;

class KeyStorageCreator implements Runnable {
    final KeyFlowReportManager manager;
    final String roomId;
    final String suffix;

    KeyStorageCreator(KeyFlowReportManager manager, String roomId, String suffix) {
        this.manager = manager;
        this.roomId = roomId;
        this.suffix = suffix;
    }

    @Override
    public void run() {
        manager.createFlowStorage("key_" + roomId + "." + suffix);
    }
}
