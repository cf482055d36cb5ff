/*
 * Runnable posted to the main thread when the conference engine reports that the room was left. It
 * clears the talker's muted flag and calls leaveRoom, posts payload code 26 for a lost connection,
 * and marks the talker as not joined.
 */
package com.mi.live.engine.talker;

import com.common.log.Logger;
import com.mi.live.engine.base.EngineEvents.PayloadEvent;
import com.xiaomi.conferencemanager.ConferenceManager;

import org.greenrobot.eventbus.EventBus;

class LeaveRoomTask2 implements Runnable
{
    final TalkerConferenceCallback mTalkerCallback;
    final ConferenceManager.EngineErrorTypeT reason;

    LeaveRoomTask2(TalkerConferenceCallback talkercallback, ConferenceManager.EngineErrorTypeT type)
    {
        mTalkerCallback = talkercallback;
        reason = type;
    }

    @Override
    public void run()
    {
        Logger.logDebugTagged("GalileoTalker", "leaveRoom");
        // leaveRoom runs only while muted is true, and muted is reset before the call, so a second
        // run skips it.
        if (mTalkerCallback.engine.conferenceManager != null && mTalkerCallback.engine.muted)
        {
            mTalkerCallback.engine.muted = false;
            mTalkerCallback.engine.conferenceManager.leaveRoom();
            Logger.logDebugTagged("GalileoTalker", "leaveRoom end");
        }
        if (reason == ConferenceManager.EngineErrorTypeT.ENGINE_CONNECTION_LOST)
        {
            EventBus.getDefault().post(new PayloadEvent(26, ""));
        }
        // joined is cleared whatever the reason and whether or not leaveRoom ran.
        mTalkerCallback.engine.joined = false;
    }
}
