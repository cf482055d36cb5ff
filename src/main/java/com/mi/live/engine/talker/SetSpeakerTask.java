/*
 * Runnable that sets the speaker and the device audio loopback together to the same captured flag,
 * skipped when the talker has no device manager.
 */
package com.mi.live.engine.talker;

class SetSpeakerTask implements Runnable {
  final GalileoRadioTalker talker;
  final boolean enabled;

  SetSpeakerTask(GalileoRadioTalker galileoRadioTalker, boolean enable) {
    this.talker = galileoRadioTalker;
    this.enabled = enable;
  }

  @Override
  public void run() {
    if (talker.deviceManager != null) {
      talker.deviceManager.setSpeaker(enabled);
      talker.deviceManager.loopbackAudio(enabled);
    }
  }
}
