/*
 * Runnable that tears down a conference session. It ends any RTMP broadcast, leaves the room,
 * clears the talker's manager references and destroys the shared manager singletons. A non-null
 * conference manager gates all of this, so a second run does nothing.
 */
package com.mi.live.engine.talker;

import com.mi.live.engine.base.GalileoConferenceManager;
import com.mi.live.engine.base.GalileoDeviceManager;
import com.mi.live.engine.base.GalileoRenderManager;

class StopSessionTask implements Runnable {
  final GalileoRadioTalker talker;

  StopSessionTask(GalileoRadioTalker galileoRadioTalker) {
    this.talker = galileoRadioTalker;
  }

  @Override
  public void run() {
    if (talker.conferenceManager != null) {
      if (talker.broadCaster != null) {
        talker.broadCaster.endRtmpSession();
      }
      talker.conferenceManager.leaveRoom();
      // The audio device is stopped only when CallStateManager disallows conferencing, and
      // deviceManager must be non-null on this path.
      if (!CallStateManager.getInstance().isConferenceAllowed()) {
        talker.deviceManager.stopAudioDevice();
      }
      // Clearing conferenceManager here is what makes a repeated run skip the teardown.
      talker.conferenceManager = null;
      talker.deviceManager = null;
      talker.renderManager = null;
      GalileoConferenceManager.INSTANCE.setTalkerConferenceCallback(null);
      GalileoConferenceManager.INSTANCE.destroy();
      GalileoDeviceManager.INSTANCE.destroy();
      GalileoRenderManager.INSTANCE.destroy();
    }
  }
}
