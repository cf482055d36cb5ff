/*
 * Runnable that starts the talker's audio device, skipping the call when the device manager is
 * null.
 */
package com.mi.live.engine.talker;

class StartAudioTask implements Runnable {
  final GalileoRadioTalker talker;

  StartAudioTask(GalileoRadioTalker galileoRadioTalker) {
    this.talker = galileoRadioTalker;
  }

  @Override
  public void run() {
    if (talker.deviceManager != null) {
      talker.deviceManager.startAudioDevice();
    }
  }
}
