/*
 * Runnable that stops the camera, mutes outgoing video and sets speakerEnabled, the reverse of
 * StartCameraTask2. It does nothing while no conference manager exists.
 */
package com.mi.live.engine.talker;

class StopCameraTask2 implements Runnable
{

    final GalileoTalker talker;

    StopCameraTask2(GalileoTalker talker)
    {
        this.talker = talker;
    }

    @Override
    public void run()
    {
        if (talker.conferenceManager != null)
        {
            talker.deviceManager.stopCamera();
            talker.conferenceManager.muteVideo();
            talker.speakerEnabled = true;
        }
    }
}
