/*
 * Runnable that passes the stored orientation and rotation unchanged to the device manager's
 * SetOrientation, and does nothing while the talker has no conference manager.
 */
package com.mi.live.engine.talker;

class SetOrientationTask2 implements Runnable
{

    final GalileoTalker talker;
    final int orientation;
    final int rotation;

    SetOrientationTask2(GalileoTalker galileotalker, int orientation, int rotation)
    {
        talker = galileotalker;
        this.orientation = orientation;
        this.rotation = rotation;
    }

    @Override
    public void run()
    {
        if (talker.conferenceManager != null)
        {
            talker.deviceManager.SetOrientation(orientation, rotation);
        }
    }
}
