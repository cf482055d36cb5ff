/*
 * Runnable that starts video and then restores audio by unmuting speaker and audio and starting
 * the audio device, all while holding the GalileoTalker class lock.
 */
package com.mi.live.engine.talker;

class StartVideoTask implements Runnable
{
    final GalileoTalker mTalker;

    StartVideoTask(GalileoTalker talker)
    {
        mTalker = talker;
    }

    @Override
    public void run()
    {
        synchronized (com.mi.live.engine.talker.GalileoTalker.class)
        {
            mTalker.conferenceManager.startVideo();
            mTalker.speakerEnabled = false;
            mTalker.videoMuted = true;
            mTalker.unMuteSpeaker();
            mTalker.unMuteAudio();
            mTalker.startAudioDevice();
        }
    }
}
