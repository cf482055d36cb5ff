/*
 * Receives conference-engine callbacks for a GalileoRadioTalker and writes its state fields:
 * active, joined, cameraOn, remoteVideoReady, hasError, networkQuality and sessionStarted. It also
 * republishes joins, leaves, connection results and speaking changes as PayloadEvent posts on the
 * default EventBus. A remote join also runs the talker's onRemoteUserJoined on the main thread
 * through ConferenceJoinTask. Many of the other callbacks only log or are empty.
 */
package com.mi.live.engine.talker;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.mi.live.engine.base.EngineEvents.PayloadEvent;
import com.xiaomi.conferencemanager.ConferenceManager;
import com.xiaomi.conferencemanager.Model.MonitorData;
import com.xiaomi.conferencemanager.callback.ConferenceCallback;

import org.greenrobot.eventbus.EventBus;

class ConferenceEventCallback implements ConferenceCallback {
  final GalileoRadioTalker talker;

  ConferenceEventCallback(GalileoRadioTalker galileoRadioTalker) {
    this.talker = galileoRadioTalker;
  }

  @Override
  public void onReconnectStatus(int status) {
    // Only status 1 is logged, and other statuses are ignored.
    if (status == 1) {
      Logger.logVerboseTagged("GalileoRadioTalker", "reconnect status is " + status);
    }
  }

  @Override
  public void onNetworkStatus(String uid, int status, int networkQuality) {
    // Quality is stored only when status is 0. The uid is not checked, so a report for any user
    // overwrites the single stored value.
    if (status == 0) {
      Logger.logVerboseTagged("GalileoRadioTalker", "mNetworkQuality is " + networkQuality);
      if (talker.networkQuality != networkQuality) {
        talker.networkQuality = networkQuality;
      }
    }
  }

  @Override
  public void onReceivedRemoteFrameStatus(String uid, int status) {
    Logger.logVerboseTagged("GalileoRadioTalker", "onReceivedRemoteFrameStatus uid is " + uid + ", status is " + status);
  }

  @Override
  public void onLoad(boolean active) {
    Logger.logVerboseTagged("GalileoRadioTalker", "mConferenceCallback onLoad b=" + active);
    // Sets the flag that BaseTalker describes as the engine resources being loaded.
    talker.active = active;
  }


  @Override
  public void onJoin(String uid) {
    Logger.logVerboseTagged("GalileoRadioTalker", "mConferenceCallback onJoin uid=" + uid);
    // Skips the room's own id and empty uids. roomId must be non-null here, or equals throws.
    if (!talker.roomId.equals(uid) && !TextUtils.isEmpty(uid)) {
      talker.joined = true;
      // The talker method runs later on the main thread, while the EventBus post below happens
      // right away, so subscribers may see event 1 before onRemoteUserJoined has run.
      MainThreadHandler.getHandler().post(new ConferenceJoinTask(this));
      EventBus.getDefault().post(new PayloadEvent(1, uid));
    }
  }

  @Override
  public void onLeave(String uid) {
    Logger.logVerboseTagged("GalileoRadioTalker", "mConferenceCallback onLeave: uid=" + uid);
    // Unlike onJoin, every uid is posted, including the room id and empty ones.
    EventBus.getDefault().post(new PayloadEvent(2, uid));
  }


  @Override
  public void onError(String errorInfo, ConferenceManager.EngineErrorTypeT errorType) {
    // A null error type is ignored completely. An engine crash is logged but leaves hasError
    // unset.
    if (errorType != null) {
      Logger.logErrorTagged("GalileoRadioTalker", "mConferenceCallback onError: " + errorInfo + ", errorType=" + errorType.ordinal());
      if (errorType == ConferenceManager.EngineErrorTypeT.ENGINE_RUN_CRASHED) {
        Logger.logErrorTagged("GalileoRadioTalker", "OnError errorType = engine_run_crashed");
        return;
      }
      talker.hasError = true;
    }
  }

  @Override
  public void onCallEnded() {
    Logger.logVerboseTagged("GalileoRadioTalker", "mConferenceCallback onCallEnded");
  }


  @Override
  public void onGetSpeekerDetect(String[] uids) {
  }

  @Override
  public void onRemoteAudioStreamCreated(String uid) {
  }

  @Override
  public void onRemoteAudioStreamRemoved(String uid) {
  }

  @Override
  public void onRemoteVidStreamCreated(String uid) {
    Logger.logVerboseTagged("GalileoRadioTalker", "mConferenceCallback onRemoteVidStreamCreated: s=" + uid);
    // Only set, never cleared, by these callbacks, since onRemoteVidStreamRemoved only logs.
    if (!talker.remoteVideoReady) {
      talker.remoteVideoReady = true;
    }
  }

  @Override
  public void onRemoteVidStreamRemoved(String uid) {
    Logger.logVerboseTagged("GalileoRadioTalker", "mConferenceCallback onRemoteVidStreamRemoved: s=" + uid);
  }

  @Override
  public void onRemoteVidResize(String uid, int width, int height) {
    Logger.logVerboseTagged("GalileoRadioTalker", "mConferenceCallback onRemoteVidResize: s=" + uid);
  }

  @Override
  public void onStartCamera() {
    talker.cameraOn = true;
    Logger.logVerboseTagged("GalileoRadioTalker", "mConferenceCallback onStartCamera");
    // sessionStarted flips once here, and onStopCamera does not clear it.
    if (!talker.sessionStarted) {
      Logger.logVerboseTagged("GalileoRadioTalker", "onStartCamera");
      talker.sessionStarted = true;
    }
  }

  @Override
  public void onStopCamera() {
    // cameraOn follows both the camera start and stop callbacks and the local stream active and
    // inactive callbacks, so whichever arrives last decides it.
    talker.cameraOn = false;
  }

  @Override
  public void onLocalVidStreamActive() {
    talker.cameraOn = true;
    Logger.logVerboseTagged("GalileoRadioTalker", "mConferenceCallback onLocalVidStreamActive");
  }

  @Override
  public void onLocalVidStreamDeactive() {
    talker.cameraOn = false;
    Logger.logVerboseTagged("GalileoRadioTalker", "mConferenceCallback onLocalVidStreamDeactive");
  }

  @Override
  public void onConferenceLeaved(ConferenceManager.EngineErrorTypeT errorType) {
    Logger.logVerboseTagged("GalileoRadioTalker", "mConferenceCallback onConferenceLeaved : " + errorType);
    // A connection failure posts 23 with false, the opposite of onConferenceJoined's 23 with true.
    // A lost connection shows a toast and posts 26. Other leave reasons leave joined unchanged.
    if (errorType == ConferenceManager.EngineErrorTypeT.ENGINE_CONNECTION_FAILED) {
      talker.joined = false;
      EventBus.getDefault().post(new PayloadEvent(23, false));
    }
    if (errorType == ConferenceManager.EngineErrorTypeT.ENGINE_CONNECTION_LOST) {
      ServiceLocator.getToastUtil().showToast("\u65ad\u5f00\u94fe\u63a5");
      talker.joined = false;
      EventBus.getDefault().post(new PayloadEvent(26, ""));
    }
  }

  @Override
  public void onConferenceJoined() {
    // Both this callback and onJoin set joined, and only the two failure cases in
    // onConferenceLeaved clear it.
    talker.joined = true;
    EventBus.getDefault().post(new PayloadEvent(23, true));
    Logger.logVerboseTagged("GalileoRadioTalker", "mConferenceCallback onConferenceJoined");

  }

  @Override
  public void onGetFirstAudioSample() {
    Logger.logVerboseTagged("GalileoRadioTalker", "mConferenceCallback onGetFirstAudioSample");
  }

  @Override
  public void onGetFirstVideoSample() {
    Logger.logVerboseTagged("GalileoRadioTalker", "mConferenceCallback onGetFirstVideoSample");
  }

  @Override
  public void onAccessServerError(int errorCode) {
    Logger.logVerboseTagged("GalileoRadioTalker", "mConferenceCallback onAccessServerError: " + errorCode);
  }

  @Override
  public void OnSelectionChanged(String[] uids) {
    Logger.logVerboseTagged("GalileoRadioTalker", "mConferenceCallback OnSelectionChanged");
  }


  @Override
  public void onGetBestConnectionTime(int delay, int isSuccess, MonitorData.Type type) {
    // type must be non-null, because toString is called on it.
    Logger.logVerboseTagged("GalileoRadioTalker", "mConferenceCallback onGetBestConnectionTime delay=" + delay + ", isSuccess=" + isSuccess + ", type=" + type.toString());
  }

  @Override
  public void onReflectorDown() {
    Logger.logVerboseTagged("GalileoRadioTalker", "mConferenceCallback onReflectorDown");
  }

  @Override
  public void onReportTraffic(int traffic) {
    Logger.logVerboseTagged("GalileoRadioTalker", "mConferenceCallback onReportTraffic traffic=" + traffic + "kb");
  }

  @Override
  public void onScreamChange(int screamLevel) {
    Logger.logVerboseTagged("GalileoRadioTalker", "mConferenceCallback onScreamChange screamLevel=" + screamLevel);
  }


  @Override
  public void onSpeakingStatusChanged(String uid, boolean isSpeaking) {
    Logger.logWarnTagged("GalileoRadioTalker", "onSpeakingStatusChanged " + uid + " isSpeaking is " + isSpeaking);
    // Speaking maps to 24 and silence to 25, both with an empty payload, so the uid is not passed
    // on.
    if (isSpeaking) {
      EventBus.getDefault().post(new PayloadEvent(24, ""));
    } else {
      EventBus.getDefault().post(new PayloadEvent(25, ""));
    }
  }

  @Override
  public void onRemoteSourceAdded(String uid, long sourceId) {
  }

  @Override
  public void onRemoteSourceRemoved(String uid, long sourceId) {
  }
}
