/*
 * Runnable that starts video only when a conference manager exists and the talker's muted flag is
 * true; it then clears speakerEnabled and sets videoMuted.
 */
package com.mi.live.engine.talker;

import com.common.log.Logger;

class StartVideoCheckedTask implements Runnable
{
    final GalileoTalker mTalker;

    StartVideoCheckedTask(GalileoTalker talker)
    {
        mTalker = talker;
    }

    @Override
    public void run()
    {
        if (mTalker.conferenceManager != null && mTalker.muted)
        {
            mTalker.conferenceManager.startVideo();
            mTalker.speakerEnabled = false;
            mTalker.videoMuted = true;
        } else
        {
            // Reached when either condition fails, including a present manager with muted false.
            Logger.logVerboseTagged("GalileoTalker", "ConferenceManager.startVideo but mConferenceManager is null");
        }
    }
}
