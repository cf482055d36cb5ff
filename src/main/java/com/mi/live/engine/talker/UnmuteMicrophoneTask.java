/*
 * Runnable that unmutes the microphone and clears micMuted, the reverse of MuteMicrophoneTask.
 * Without a conference manager both steps are skipped.
 */
package com.mi.live.engine.talker;

class UnmuteMicrophoneTask implements Runnable
{
    final GalileoTalker talker;

    UnmuteMicrophoneTask(GalileoTalker talker)
    {
        this.talker = talker;
    }

    @Override
    public void run()
    {
        if (talker.conferenceManager != null)
        {
            talker.conferenceManager.unMuteMicrophone();
            talker.micMuted = false;
        }
    }
}
