/*
 * Runnable that logs and writes one "create_room <roomId> <url>" line through the manager, both
 * values captured at construction; a null url prints as "null".
 */
package com.mi.live.data.report.keyflow;

import com.common.log.Logger;

class CreateRoomRecorder implements Runnable {
    final KeyFlowReportManager manager;
    final long roomId;
    final String url;

    CreateRoomRecorder(KeyFlowReportManager manager, long roomId, String url) {
        this.manager = manager;
        this.roomId = roomId;
        this.url = url;
    }

    @Override
    public void run() {
        Logger.logVerboseTagged("KeyFlowReportManager", "create_room " + roomId + " " + url);
        manager.writeContent("create_room " + roomId + " " + url);
    }
}
