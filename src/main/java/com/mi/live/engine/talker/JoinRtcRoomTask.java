/*
 * Joins a GalileoTalker to the room held in CallStateManager. The task requests audio focus and
 * mutes the microphone, then joins with the connect config from CallStateManager and the role
 * taken from anchor. Nothing is joined without a conference manager, with a room id that is not
 * positive, or with a start time that is not positive; each of these cases is only logged.
 * datingChat chooses between two sets of join arguments.
 */
package com.mi.live.engine.talker;

import com.xiaomi.conferencemanager.ConferenceManager;
import com.common.log.Logger;

class JoinRtcRoomTask implements Runnable {
    final GalileoTalker talker;
    final boolean datingChat;
    final boolean anchor;
    JoinRtcRoomTask(GalileoTalker talker, boolean datingChat, boolean anchor) {
        this.talker = talker;
        this.datingChat = datingChat;
        this.anchor = anchor;
    }
    @Override
    public void run() {
        if (talker.conferenceManager != null) {
            Logger.logVerboseTagged("GalileoTalker", "joinRoom 1");
            // Focus is requested before the room id is checked, so it is taken even when no join
            // follows.
            talker.requestAudioFocus();
            if (CallStateManager.getInstance().getRoomId() > 0) {
                Logger.logVerboseTagged("GalileoTalker",
                        "CallStateManager.getsInstance().getRoomId() > 0");
                // The microphone starts muted; onSpeaking2 or onTalkStarted later unmute it
                // through unMuteAudio.
                talker.conferenceManager.muteMicrophone();
                byte[] token = CallStateManager.getInstance().getSessionKey();
                // The session key is applied only when CallStateManager has one; otherwise the
                // join runs without setGslbConfig.
                if (token != null) {
                    talker.conferenceManager.setGslbConfig(token);
                }
                String roomId = String.valueOf(CallStateManager
                        .getInstance().getRoomId());
                // The start time serves as the user id here and must be positive for a join to
                // happen.
                long userId = CallStateManager.getInstance().getStartTime();
                Logger.logVerboseTagged("GalileoTalker", "joinRoom 2");
                if (userId > 0) {
                    Logger.logWarnTagged("GalileoTalker", "userId > 0");
                    CallStateManager.ConnectConfig conf = CallStateManager
                            .getInstance().getConnectConfig();
                    Logger.logVerboseTagged("GalileoTalker",
                            "joinRoom roomId="
                                    + roomId
                                    + ", userId is "
                                    + userId
                                    + ", uuid is "
                                    + talker.uuid
                                    + " signalServer is "
                                    + conf.host
                                    + " signalPort is "
                                    + conf.port
                                    + " turnServer is "
                                    + conf.token);
                    Logger.logVerboseTagged("GalileoTalker", "joinRoom isDatingChat " + datingChat);
                    // Dating chat passes flags false, true, false and the room id as the final id.
                    // The normal path passes true, the invite-pending state and false, with the
                    // user id as the final id.
                    if (datingChat) {
                        Logger.logVerboseTagged("GalileoTalker", "joinRoom 3");
                        talker.conferenceManager.joinRoom(roomId, conf.host, conf.port
                                        + "", false,
                                true, false,
                                talker.uuid,
                                String.valueOf(roomId), conf.token,anchor?ConferenceManager.ConferenceManagerRole.CLIENT_ROLE_ANCHOR:ConferenceManager.ConferenceManagerRole.CLIENT_ROLE_AUDIENCE);
                        Logger.logVerboseTagged("GalileoTalker", "joinRoom 4");
                    } else {
                        Logger.logVerboseTagged("GalileoTalker", "joinRoom 5");
                        talker.conferenceManager.joinRoom(roomId, conf.host, conf.port
                                        + "", true,
                                CallStateManager.getInstance().isInvitePending(),
                                false, talker.uuid, String
                                        .valueOf(userId),
                                conf.token,anchor?ConferenceManager.ConferenceManagerRole.CLIENT_ROLE_ANCHOR:ConferenceManager.ConferenceManagerRole.CLIENT_ROLE_AUDIENCE);
                        Logger.logVerboseTagged("GalileoTalker", "joinRoom 6");
                    }
                    Logger.logWarnTagged("GalileoTalker", "joinRoom finish");
                } else {
                    Logger.logErrorTagged("GalileoTalker",
                            "joinRoom but CallStateManager.getsInstance().getJoinedUsers().size() == 0");
                }
                talker.destroyed = true;
            } else {
                Logger.logErrorTagged("GalileoTalker",
                        "joinRoom but RoomId is 0");
            }
        } else {
            Logger.logErrorTagged("GalileoTalker",
                    "joinRoom mConferenceManager is null");
        }
    }
}
