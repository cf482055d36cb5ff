/*
 * Runnable that mutes the microphone and sets micMuted. With no conference manager neither
 * happens, so the flag keeps its old value.
 */
package com.mi.live.engine.talker;

class MuteMicrophoneTask implements Runnable
{

    final GalileoTalker talker;

    MuteMicrophoneTask(GalileoTalker talker)
    {
        this.talker = talker;
    }

    @Override
    public void run()
    {
        if (talker.conferenceManager != null)
        {
            talker.conferenceManager.muteMicrophone();
            talker.micMuted = true;
        }
    }
}
