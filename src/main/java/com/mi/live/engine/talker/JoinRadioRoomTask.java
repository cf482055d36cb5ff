/*
 * Joins a radio talker to the room whose id CallStateManager holds. It requests audio focus first
 * and uses fixed signalling and candidate settings, with the anchor or audience role chosen by the
 * flag. Without a conference manager it does nothing, and a room id that is zero or negative is
 * only logged.
 */
package com.mi.live.engine.talker;

import com.xiaomi.conferencemanager.ConferenceManager;
import com.common.log.Logger;

class JoinRadioRoomTask implements Runnable {
    final GalileoRadioTalker radioTalker;
    final boolean anchor;
    JoinRadioRoomTask(GalileoRadioTalker radioTalker, boolean anchor) {
        this.radioTalker = radioTalker;
        this.anchor = anchor;
    }
    @Override
    public void run() {
        Logger.logWarnTagged("GalileoRadioTalker", "run()");
        if (radioTalker.conferenceManager != null) {
            Logger.logWarnTagged("GalileoRadioTalker", "mConferenceManager != null");
            radioTalker.requestAudioFocus();
            if (CallStateManager.getInstance().getRoomId() > 0) {
                String roomId = String.valueOf(CallStateManager
                        .getInstance().getRoomId());
                boolean isDatingChat = false;
                // The room id string is passed twice, with flags false, true, true. The talker's
                // own roomId field fills the slot where the RTC join passes the talker's uuid.
                radioTalker.conferenceManager.joinRoom(roomId, "mcu.media.example", "8080",
                        isDatingChat, true, true, radioTalker.roomId,
                        String.valueOf(roomId),
                        "203.0.113.10:80,203.0.113.11:80,203.0.113.12:80",
                        anchor?ConferenceManager.ConferenceManagerRole.CLIENT_ROLE_ANCHOR:ConferenceManager.ConferenceManagerRole.CLIENT_ROLE_AUDIENCE);
                Logger.logWarnTagged("GalileoRadioTalker", "joinRoom finish");
            } else {
                Logger.logErrorTagged("GalileoRadioTalker", "joinRoom but RoomId is 0");
            }
        }
    }
}
