package com.xiaomi.conferencemanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.conferencemanager.callback.ConferenceCallback;

/**
 * Stand-in for the conference SDK (real-time talk rooms: join a room, publish the local camera and
 * microphone, receive the others). There is no media server and no remote user: it keeps the room
 * and device state that later calls read, and reports on the attached callback, from the main
 * looper, what the code waits for: engine loaded, room joined and left, camera started and stopped,
 * local video active, first local audio and video sample.
 */
public class ConferenceManager {
    private static final String ENGINE_VERSION = "standin-1.0";

    public enum EngineErrorTypeT {
        ENGINE_NO_ERROR,
        ENGINE_ERR,
        ENGINE_CONNECTION_FAILED,
        ENGINE_CONNECTION_LOST,
        ENGINE_RUN_CRASHED,
        ENGINE_START_CAMERA_FAILED,
        ENGINE_START_MIC_FAILED
    }

    public enum ConferenceManagerRole {
        CLIENT_ROLE_ANCHOR,
        CLIENT_ROLE_AUDIENCE
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long deviceInstance;
    private final String uid;
    private volatile ConferenceCallback callback;

    private boolean autoStartDevice = true;
    private int encoderMaxBitRate;
    private byte[] gslbConfig;
    private String roomId;
    private ConferenceManagerRole role;
    private boolean joined;
    private boolean videoStarted;
    private boolean videoMuted;
    private boolean microphoneMuted;
    private boolean speakingMonitor;

    public ConferenceManager(Context context, long deviceInstance, String uid) {
        this.deviceInstance = deviceInstance;
        this.uid = uid;
    }

    public static String getEngineVersion() {
        return ENGINE_VERSION;
    }

    /**
     * Attaching a callback reports that the engine is loaded.
     */
    public void attachCallback(ConferenceCallback callback) {
        this.callback = callback;
        if (callback != null) {
            report(cb -> cb.onLoad(true));
        }
    }

    public void disattachCallback() {
        callback = null;
    }

    public void destroy() {
        if (joined) {
            leaveRoom();
        }
        callback = null;
        ConferenceEngine.release();
    }

    public long getAddress() {
        return ConferenceEngine.getInstance().getAddress();
    }

    public void setAutoStartDevice(boolean autoStart) {
        autoStartDevice = autoStart;
    }

    public void setEncoderMaxBitRate(int bitRate) {
        encoderMaxBitRate = bitRate;
    }

    public void setGslbConfig(byte[] config) {
        gslbConfig = config;
    }

    /**
     * Joins at once. With auto start the local devices start with the join, so the first local
     * audio sample follows.
     */
    public void joinRoom(String roomId, String host, String port, boolean video, boolean audio, boolean push2Talk,
                         String uid, String remoteUid, String token, ConferenceManagerRole role) {
        if (joined) {
            return;
        }
        this.roomId = roomId;
        this.role = role;
        joined = true;
        report(ConferenceCallback::onConferenceJoined);
        if (autoStartDevice) {
            report(ConferenceCallback::onGetFirstAudioSample);
            if (video) {
                startVideo();
            }
        }
    }

    public void leaveRoom() {
        if (!joined) {
            return;
        }
        joined = false;
        if (videoStarted) {
            stopVideo();
        }
        roomId = null;
        report(cb -> cb.onConferenceLeaved(EngineErrorTypeT.ENGINE_NO_ERROR));
    }

    public void startVideo() {
        if (videoStarted) {
            return;
        }
        videoStarted = true;
        report(ConferenceCallback::onStartCamera);
        if (!videoMuted) {
            report(ConferenceCallback::onLocalVidStreamActive);
        }
        report(ConferenceCallback::onGetFirstVideoSample);
    }

    public void stopVideo() {
        if (!videoStarted) {
            return;
        }
        videoStarted = false;
        report(ConferenceCallback::onLocalVidStreamDeactive);
        report(ConferenceCallback::onStopCamera);
    }

    public void muteVideo() {
        videoMuted = true;
        if (videoStarted) {
            report(ConferenceCallback::onLocalVidStreamDeactive);
        }
    }

    public void unMuteVideo() {
        videoMuted = false;
        if (videoStarted) {
            report(ConferenceCallback::onLocalVidStreamActive);
        }
    }

    public void muteMicrophone() {
        microphoneMuted = true;
    }

    public void unMuteMicrophone() {
        microphoneMuted = false;
    }

    public void startSpeakingMonitor() {
        speakingMonitor = true;
    }

    public void stopSpeakingMonitor() {
        speakingMonitor = false;
    }

    private interface Event {
        void deliver(ConferenceCallback callback);
    }

    private void report(final Event event) {
        final ConferenceCallback cb = callback;
        if (cb != null) {
            handler.post(() -> event.deliver(cb));
        }
    }
}
