/*
 * Implements ConferenceCallback with an empty body for each method, so a subclass can override
 * only the conference events it cares about and the rest are dropped silently. It holds no state
 * and calls nothing, so any order of events is accepted.
 */
package com.mi.live.engine.streamer;

import com.xiaomi.conferencemanager.ConferenceManager;
import com.xiaomi.conferencemanager.Model.MonitorData;
import com.xiaomi.conferencemanager.callback.ConferenceCallback;

public class ConferenceCallbackAdapter implements ConferenceCallback {
    @Override
    public void onAccessServerError(int errorCode) {
    }

    @Override
    public void onConferenceJoined() {
    }

    @Override
    public void onJoin(String uid) {
    }

    @Override
    public void onLeave(String uid) {
    }

    @Override
    public void onLoad(boolean loaded) {
    }

    /**
     * onError and onConferenceLeaved both receive a ConferenceManager.EngineErrorTypeT, so a
     * subclass can route both through one error path.
     */
    @Override
    public void onError(String errorInfo, ConferenceManager.EngineErrorTypeT type) {
    }

    @Override
    public void onCallEnded() {
    }

    @Override
    public void onRemoteSourceRemoved(String uid, long sourceId) {
    }

    @Override
    public void onGetSpeekerDetect(String[] uids) {
    }

    @Override
    public void onRemoteSourceAdded(String uid, long sourceId) {
    }

    @Override
    public void onRemoteVidStreamCreated(String uid) {
    }

    @Override
    public void onRemoteVidStreamRemoved(String uid) {
    }

    @Override
    public void onLocalVidStreamActive() {
    }

    @Override
    public void onLocalVidStreamDeactive() {
    }

    @Override
    public void onRemoteVidResize(String uid, int width, int height) {
    }

    @Override
    public void onRemoteAudioStreamCreated(String uid) {
    }

    @Override
    public void onRemoteAudioStreamRemoved(String uid) {
    }

    @Override
    public void onNetworkStatus(String uid, int upQuality, int downQuality) {
    }

    @Override
    public void onSpeakingStatusChanged(String uid, boolean speaking) {
    }

    @Override
    public void onReconnectStatus(int status) {
    }

    @Override
    public void onReflectorDown() {
    }

    @Override
    public void onScreamChange(int screen) {
    }

    @Override
    public void onConferenceLeaved(ConferenceManager.EngineErrorTypeT type) {
    }

    @Override
    public void onGetFirstVideoSample() {
    }

    @Override
    public void onGetFirstAudioSample() {
    }

    @Override
    public void onStartCamera() {
    }

    @Override
    public void onStopCamera() {
    }

    /**
     * The connection-time report carries a time, a count and a MonitorData.Type; overriding this
     * method is the only way to read them through this adapter.
     */
    @Override
    public void onGetBestConnectionTime(int time, int count, MonitorData.Type type) {
    }

    @Override
    public void onReportTraffic(int bytes) {
    }

    @Override
    public void onReceivedRemoteFrameStatus(String uid, int status) {
    }

    @Override
    public void OnSelectionChanged(String[] uids) {
    }
}
