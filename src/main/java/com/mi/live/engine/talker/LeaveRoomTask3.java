/*
 * Leaves the conference room on the main thread at most once per join. The muted flag, set by
 * joinRoom and joinRoomWithServer, gates the call and is cleared first, so a repeated leave does
 * nothing.
 */
package com.mi.live.engine.talker;

import com.common.log.Logger;

class LeaveRoomTask3 implements Runnable {

    final GalileoRadioTalker  owner;

    LeaveRoomTask3(GalileoRadioTalker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.conferenceManager != null && owner.muted) {
            owner.muted = false;
            owner.conferenceManager.leaveRoom();
            Logger.logVerboseTagged(GalileoRadioTalker.TAG, "leaveRoom end");
        }
    }
}
