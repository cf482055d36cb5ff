/*
 * Runnable that starts the talker's audio device when a device manager exists and otherwise does
 * nothing.
 */
package com.mi.live.engine.talker;

class StartAudioDeviceTask implements Runnable
{
    final GalileoTalker mTalker;

    StartAudioDeviceTask(GalileoTalker talker)
    {
        mTalker = talker;
    }

    @Override
    public void run()
    {
        if (mTalker.deviceManager != null)
        {
            mTalker.deviceManager.startAudioDevice();
        }
    }
}
