/*
 * Runnable that mutes the speaker through the talker's device manager, skipping the call when that
 * manager is null.
 */
package com.mi.live.engine.talker;

class MuteSpeakerTask implements Runnable {
  final GalileoRadioTalker talker;

  MuteSpeakerTask(GalileoRadioTalker galileoRadioTalker) {
    this.talker = galileoRadioTalker;
  }

  @Override
  public void run() {
    if (talker.deviceManager != null) {
      talker.deviceManager.muteSpeaker();
    }
  }
}
