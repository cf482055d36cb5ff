/*
 * Runnable that mutes the microphone through the talker's conference manager and records micMuted,
 * doing nothing while that manager is null.
 */
package com.mi.live.engine.talker;

class MuteMicTask implements Runnable {
  final GalileoRadioTalker talker;

  MuteMicTask(GalileoRadioTalker galileoRadioTalker) {
    this.talker = galileoRadioTalker;
  }

  @Override
  public void run() {
    if (talker.conferenceManager != null) {
      talker.conferenceManager.muteMicrophone();
      talker.micMuted = true;
    }
  }
}
