/*
 * Leaves the room at most once per join. The task runs only while muted is true, which
 * joinRoomWithMode sets, and clears the flag before leaving so a repeated leave does nothing.
 */
package com.mi.live.engine.talker;

import com.common.log.Logger;

class LeaveRoomTask implements Runnable{
    final GalileoTalker talker;
    LeaveRoomTask(GalileoTalker talker) {
        this.talker = talker;
    }
    @Override
    public void run() {
        if (talker.conferenceManager != null && talker.muted) {
            talker.muted = false;
            talker.conferenceManager.leaveRoom();
            Logger.logVerboseTagged("GalileoTalker", "leaveRoom end");
        }
    }
}
