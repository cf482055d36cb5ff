/*
 * Runnable that starts the camera, unmutes outgoing video and clears speakerEnabled. It skips all
 * three while the talker has no conference manager.
 */
package com.mi.live.engine.talker;

class StartCameraTask2 implements Runnable
{

    final GalileoTalker talker;

    StartCameraTask2(GalileoTalker talker)
    {
        this.talker = talker;
    }

    @Override
    public void run()
    {
        if (talker.conferenceManager != null)
        {
            talker.deviceManager.startCamera();
            talker.conferenceManager.unMuteVideo();
            talker.speakerEnabled = false;
        }
    }
}
