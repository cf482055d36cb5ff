/*
 * Runnable that mutes the device speaker, and does nothing while the talker has no conference
 * manager.
 */
package com.mi.live.engine.talker;

class MuteSpeakerTask2 implements Runnable
{

    final GalileoTalker talker;

    MuteSpeakerTask2(GalileoTalker talker)
    {
        this.talker = talker;
    }

    @Override
    public void run()
    {
        if (talker.conferenceManager != null)
        {
            talker.deviceManager.muteSpeaker();
        }
    }
}
