/*
 * Device-manager callback for GalileoRadioTalker that logs camera events and turns failures into
 * EventBus posts. It posts CodePayloadEvent 3 when the microphone fails to start, 2 when the
 * camera fails, and a StopEvent when mixed music finishes.
 */
package com.mi.live.engine.talker;

import com.common.log.Logger;
import com.mi.live.engine.base.EngineEvents.CodePayloadEvent;
import com.mi.live.engine.base.EngineEvents.StopEvent;

import org.greenrobot.eventbus.EventBus;

class RadioDeviceCallback extends com.mi.live.engine.streamer.DeviceCallbackAdapter {
  final GalileoRadioTalker talker;

  RadioDeviceCallback(GalileoRadioTalker galileoRadioTalker) {
    this.talker = galileoRadioTalker;
  }

  @Override
  public void onStartCamera() {
    Logger.logError("GalileoRadioTalker mDeviceCallBack callback onStartCamera");
  }

  @Override
  public void OnMicStartFailed() {
    Logger.logError("GalileoRadioTalker mDeviceCallBack callback OnMicStartFailed");
    EventBus.getDefault().post(new CodePayloadEvent(3));
  }

  @Override
  public void OnCameraStartFailed() {
    Logger.logError("GalileoRadioTalker mDeviceCallBack callback OnCameraStartFailed");
    EventBus.getDefault().post(new CodePayloadEvent(2));
  }

  @Override
  public void onStopCamera() {
    Logger.logVerboseTagged("GalileoRadioTalker", "onStopCamera");
  }

  @Override
  public void OnAudioMixedMusicFinished() {
    // The superclass handler runs before the StopEvent is posted.
    super.OnAudioMixedMusicFinished();
    EventBus.getDefault().post(new StopEvent());
  }
}
