/*
 * Declares the conference events; the ConferenceManager here calls only onLoad,
 * onConferenceJoined, onConferenceLeaved, the camera start and stop, local stream active and
 * inactive, and first-sample events.
 */
package com.xiaomi.conferencemanager.callback;

import com.xiaomi.conferencemanager.ConferenceManager;
import com.xiaomi.conferencemanager.Model.MonitorData;

/**
 * Stand-in for the conference SDK's callback (real-time talk rooms): the events the conference
 * stand-in reports when a room is loaded, joined and left, and when local devices start.
 */
public interface ConferenceCallback {
    void onAccessServerError(int errorCode);

    void onConferenceJoined();

    void onJoin(String uid);

    void onLeave(String uid);

    void onLoad(boolean loaded);

    void onError(String errorInfo, ConferenceManager.EngineErrorTypeT type);

    void onCallEnded();

    void onRemoteSourceRemoved(String uid, long sourceId);

    void onGetSpeekerDetect(String[] uids);

    void onRemoteSourceAdded(String uid, long sourceId);

    void onRemoteVidStreamCreated(String uid);

    void onRemoteVidStreamRemoved(String uid);

    void onLocalVidStreamActive();

    void onLocalVidStreamDeactive();

    void onRemoteVidResize(String uid, int width, int height);

    void onRemoteAudioStreamCreated(String uid);

    void onRemoteAudioStreamRemoved(String uid);

    void onNetworkStatus(String uid, int upQuality, int downQuality);

    void onSpeakingStatusChanged(String uid, boolean speaking);

    void onReconnectStatus(int status);

    void onReflectorDown();

    void onScreamChange(int screen);

    void onConferenceLeaved(ConferenceManager.EngineErrorTypeT type);

    void onGetFirstVideoSample();

    void onGetFirstAudioSample();

    void onStartCamera();

    void onStopCamera();

    void onGetBestConnectionTime(int time, int count, MonitorData.Type type);

    void onReportTraffic(int bytes);

    void onReceivedRemoteFrameStatus(String uid, int status);

    void OnSelectionChanged(String[] uids);
}
