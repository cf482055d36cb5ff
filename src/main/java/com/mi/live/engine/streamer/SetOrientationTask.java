/*
 * Records the device angle on the owner, passes both angles to the device manager, sets the
 * broadcaster's rotation from the device angle and recomputes the video layout. SetFocusPointTask
 * reads the stored deviceAngle, so focus mapping follows the last orientation applied here.
 */
package com.mi.live.engine.streamer;

import com.common.log.Logger;

class SetOrientationTask implements Runnable {
    final ExtraPositionListener owner;
    final int deviceAngle;
    final int uiAngle;

    SetOrientationTask(ExtraPositionListener owner, int deviceAngle, int uiAngle) {
        this.owner = owner;
        this.deviceAngle = deviceAngle;
        this.uiAngle = uiAngle;
    }

    @Override
    public void run() {
        if (owner.broadcaster == null) {
            return;
        }
        Logger.logVerboseTagged("GalileoStreamer", "setAngle, deviceAngle=" + deviceAngle + ", uiAngle=" + uiAngle);
        owner.deviceAngle = deviceAngle;
        // deviceManager is used without its own null check; only the broadcaster is checked above.
        owner.deviceManager.SetOrientation(deviceAngle, uiAngle);
        owner.broadcaster.setAppRotation(deviceAngle);
        owner.updateVideoLayout();
    }
}
