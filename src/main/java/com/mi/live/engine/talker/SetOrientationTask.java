/*
 * Runnable that applies an orientation and flip value, captured at construction, through the
 * talker's device manager, if that manager is still set when it runs.
 */
package com.mi.live.engine.talker;

class SetOrientationTask implements Runnable {
  final GalileoRadioTalker talker;
  final int orientation;
  final int flip;

  SetOrientationTask(GalileoRadioTalker galileoRadioTalker, int orientation, int flip) {
    this.talker = galileoRadioTalker;
    this.orientation = orientation;
    this.flip = flip;
  }

  @Override
  public void run() {
    if (talker.deviceManager != null) {
      talker.deviceManager.SetOrientation(orientation, flip);
    }
  }
}
