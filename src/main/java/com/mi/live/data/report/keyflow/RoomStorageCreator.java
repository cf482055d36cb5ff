/*
 * Runnable that creates flow storage named "room_<roomId>.<suffix>.temp", so room 42 with suffix
 * pull gives room_42.pull.temp.
 */
package com.mi.live.data.report.keyflow;

import android.text.TextUtils;

import com.common.log.Logger;

class RoomStorageCreator implements Runnable {
    final KeyFlowReportManager manager;
    final String roomId;
    final String suffix;

    RoomStorageCreator(KeyFlowReportManager manager, String roomId, String suffix) {
        this.manager = manager;
        this.roomId = roomId;
        this.suffix = suffix;
    }

    @Override
    public void run() {
        // A null or empty room id creates no storage and only logs an error.
        if (!TextUtils.isEmpty(roomId)) {
            manager.createFlowStorage("room_" + roomId + "." + suffix + ".temp");
        } else {
            Logger.logErrorTagged("KeyFlowReportManager", "createFlowStorageWithRoomId, but input is illegal");
        }
    }
}
