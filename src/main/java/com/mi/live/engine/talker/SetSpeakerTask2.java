/*
 * Runnable that passes the stored flag to the device manager's setSpeaker, and does nothing while
 * the talker has no conference manager.
 */
package com.mi.live.engine.talker;

class SetSpeakerTask2 implements Runnable
{

    final GalileoTalker talker;
    final boolean enabled;

    SetSpeakerTask2(GalileoTalker talker, boolean enabled)
    {
        this.talker = talker;
        this.enabled = enabled;
    }

    @Override
    public void run()
    {
        if (talker.conferenceManager != null)
        {
            talker.deviceManager.setSpeaker(enabled);
        }
    }
}
