/*
 * Performs the same radio join as JoinRadioRoomTask, but the room id, host, port and candidate
 * list come from the caller instead of CallStateManager and fixed values. Audio focus is requested
 * before the id is checked.
 */
package com.mi.live.engine.talker;

import com.xiaomi.conferencemanager.ConferenceManager;
import com.common.log.Logger;

class JoinRoomByIdTask implements Runnable {
    final GalileoRadioTalker talker;
    final String roomId, host, candidates;
    final int port;
    final boolean anchor;
    JoinRoomByIdTask(GalileoRadioTalker talker, String roomId,
            String slgbHost, int slgbPort, String slgbConfig, boolean anchor) {
        this.talker = talker;
        this.roomId = roomId;
        this.host = slgbHost;
        this.port = slgbPort;
        this.candidates = slgbConfig;
        this.anchor = anchor;
    }
    @Override
    public void run() {
        Logger.logWarnTagged("GalileoRadioTalker", "run()");
        if (talker.conferenceManager != null) {
            Logger.logWarnTagged("GalileoRadioTalker", "mConferenceManager != null");
            talker.requestAudioFocus();
            // Long.parseLong throws NumberFormatException on a null or non-numeric roomId; an id
            // that parses to zero or less is only logged.
            if (Long.parseLong(roomId) > 0) {
                boolean isDatingChat = false;

                // The int port is turned into a string by concatenation; 443, for example, becomes
                // "443".
                talker.conferenceManager.joinRoom(roomId, host, port + "",
                        isDatingChat, true, true, talker.roomId,
                        String.valueOf(roomId), candidates, anchor
                                ?ConferenceManager.ConferenceManagerRole.CLIENT_ROLE_ANCHOR
                                :ConferenceManager.ConferenceManagerRole.CLIENT_ROLE_AUDIENCE);
                Logger.logWarnTagged("GalileoRadioTalker",
                        "joinRoom finish");
            } else {
                Logger.logErrorTagged("GalileoRadioTalker",
                        "joinRoom but RoomId is 0");
            }
        }
    }
}
