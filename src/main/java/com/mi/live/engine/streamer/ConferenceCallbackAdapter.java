package com.mi.live.engine.streamer;

import com.xiaomi.conferencemanager.ConferenceManager;
import com.xiaomi.conferencemanager.Model.MonitorData;
import com.xiaomi.conferencemanager.callback.ConferenceCallback;

/**
 * Implements every conference callback as a no-op, so a subclass can override only the events it
 * needs and ignore the rest.
 */
public class ConferenceCallbackAdapter implements ConferenceCallback {
    @Override
    public void onAccessServerError(int errorCode) {
    }

    @Override
    public void onConferenceJoined() {
    }

    @Override
    public void onJoin(String s) {
    }

    @Override
    public void onLeave(String s) {
    }

    @Override
    public void onLoad(boolean b) {
    }

    @Override
    public void onError(String s, ConferenceManager.EngineErrorTypeT engineErrorTypeT) {
    }

    @Override
    public void onCallEnded() {
    }

    @Override
    public void onRemoteSourceRemoved(String s, long l) {
    }

    @Override
    public void onGetSpeekerDetect(String[] uids) {
    }

    @Override
    public void onRemoteSourceAdded(String s, long l) {
    }

    @Override
    public void onRemoteVidStreamCreated(String s) {
    }

    @Override
    public void onRemoteVidStreamRemoved(String s) {
    }

    @Override
    public void onLocalVidStreamActive() {
    }

    @Override
    public void onLocalVidStreamDeactive() {
    }

    @Override
    public void onRemoteVidResize(String s, int i, int i2) {
    }

    @Override
    public void onRemoteAudioStreamCreated(String s) {
    }

    @Override
    public void onRemoteAudioStreamRemoved(String s) {
    }

    @Override
    public void onNetworkStatus(String s, int i, int i2) {
    }

    @Override
    public void onSpeakingStatusChanged(String s, boolean b) {
    }

    @Override
    public void onReconnectStatus(int i) {
    }

    @Override
    public void onReflectorDown() {
    }

    @Override
    public void onScreamChange(int i) {
    }

    @Override
    public void onConferenceLeaved(ConferenceManager.EngineErrorTypeT engineErrorTypeT) {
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

    @Override
    public void onGetBestConnectionTime(int i, int i2, MonitorData.Type type) {
    }

    @Override
    public void onReportTraffic(int i) {
    }

    @Override
    public void onReceivedRemoteFrameStatus(String s, int i) {
    }

    @Override
    public void OnSelectionChanged(String[] strings) {
    }
}
