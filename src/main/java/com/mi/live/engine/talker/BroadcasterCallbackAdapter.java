/*
 * Turns broadcaster session callbacks into CodePayloadEvent posts on the default EventBus. Code 1
 * means the session started, 4 a general error, and 5 a bad RTMP name or a publisher join failure.
 * Code 6 carries the published string and 7 means the stream closed. Picture results are only
 * logged, and the music-mixing and bitrate callbacks do nothing.
 */
package com.mi.live.engine.talker;

import com.common.log.Logger;
import com.mi.live.engine.base.EngineEvents.CodePayloadEvent;
import com.xiaomi.broadcaster.enums.PublishSessionErrType;
import com.xiaomi.broadcaster.enums.VCSessionErrType;
import com.xiaomi.broadcaster.enums.VCSessionState;

import org.greenrobot.eventbus.EventBus;

class BroadcasterCallbackAdapter extends com.mi.live.engine.streamer.BroadcastCallbackAdapter {
  final GalileoRadioTalker talker;

  BroadcasterCallbackAdapter(GalileoRadioTalker galileoRadioTalker) {
    this.talker = galileoRadioTalker;
  }

  @Override
  public void onConnectionStatusChanged(VCSessionState vcSessionState, String str) {
    Logger.logVerboseTagged("GalileoRadioTalker", "connection status changed to " + vcSessionState.toString());
    // Only the started state produces an event. Every other state is logged and dropped.
    switch (vcSessionState) {
      case VCSessionStateStarted:
        EventBus.getDefault().post(new CodePayloadEvent(1));
        break;
      default:
        break;
    }
  }

  @Override
  public void onTakingPicOk() {
    Logger.logWarnTagged("GalileoRadioTalker", "onTakingPic OK");
  }

  @Override
  public void onTakingPicFailed() {
    Logger.logWarnTagged("GalileoRadioTalker", "onTakingPic error");
  }

  @Override
  public void onVCSessionErr(VCSessionErrType vcSessionErrType, String str) {
    Logger.logVerboseTagged("GalileoRadioTalker", "onVCSessionErr=" + vcSessionErrType);
    // The error type is sent as the event payload, so subscribers can tell apart the different
    // errors grouped under code 4.
    switch (vcSessionErrType) {
      case kVCSessionErrRTMPBadName:
        EventBus.getDefault().post(new CodePayloadEvent(5, vcSessionErrType));
        return;
      default:
        EventBus.getDefault().post(new CodePayloadEvent(4, vcSessionErrType));
        return;
    }
  }

  @Override
  public void OnPublishSessionError(PublishSessionErrType publishSessionErrType, String str) {
    // The superclass handler runs before anything is logged or posted.
    super.OnPublishSessionError(publishSessionErrType, str);
    Logger.logVerboseTagged("GalileoRadioTalker", "OnPublishSessionError=" + publishSessionErrType);
    switch (publishSessionErrType) {
      case kErrPublisherJoinFailed:
        EventBus.getDefault().post(new CodePayloadEvent(5, publishSessionErrType));
        return;
      default:
        EventBus.getDefault().post(new CodePayloadEvent(4, publishSessionErrType));
        return;
    }
  }

  @Override
  public void onStreamPublished(String s) {
    Logger.logVerboseTagged("GalileoRadioTalker", "onStreamPublished " + s);
    EventBus.getDefault().post(new CodePayloadEvent(6, s));
  }

  @Override
  public void onStreamClosed(String s) {
    Logger.logVerboseTagged("GalileoRadioTalker", "onStreamClosed " + s);
    EventBus.getDefault().post(new CodePayloadEvent(7));
  }

  @Override
  public void onAudioMixedMusicFinished() {
  }

  @Override
  public void onAudioMixedMusicProgress(int i) {
  }

  @Override
  public void onAvgBiteRate(int i) {
  }
}
