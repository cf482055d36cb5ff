/*
 * Holds the shared state for a voice-room talker: device, conference and render managers, the
 * broadcaster, and the volume fields. The package's Runnable tasks read and write this state. Most
 * public methods log and post a task to MainThreadHandler, so the SDK calls happen when those
 * tasks run. Initialization is itself such a task, posted by the constructor, and it fills the
 * manager fields. Tasks that null-check those fields do nothing while they are unset. Some flags
 * (muted, speakerMuted, wasSpeaking) change on the calling thread at once, before the related task
 * runs.
 */
package com.mi.live.engine.talker;

import android.media.AudioManager;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.mi.live.engine.streamer.StreamConfig;
import com.xiaomi.broadcaster.BroadCaster;
import com.xiaomi.broadcaster.callback.BroadcastCallback;
import com.xiaomi.conferencemanager.ConferenceManager;
import com.xiaomi.conferencemanager.callback.ConferenceCallback;
import com.xiaomi.devicemanager.DeviceCallback;
import com.xiaomi.devicemanager.DeviceManager;
import com.xiaomi.rendermanager.RenderManager;

/**
 * 内部调用BroadCaster公开的API，操作通过MainThreadHandler执行
 */

public class GalileoRadioTalker extends ITalker {
    static final String TAG = "GalileoRadioTalker";

    /**
     * Written only by SetConfigTask, and only when a broadcaster exists.
     */
    protected StreamConfig config;
    /**
     * deviceManager and broadCaster are set by InitTalkerTask2. They stay null if that task finds
     * no device or render manager.
     */
    protected DeviceManager deviceManager;
    protected BroadCaster broadCaster;

    /**
     * Also set by InitTalkerTask2. onSpeaking3, the leave task and the speaking-monitor tasks all
     * check it for null.
     */
    ConferenceManager conferenceManager;
    RenderManager renderManager;

    /**
     * These callbacks are built with this at construction, so they already exist when
     * InitTalkerTask2 registers them with the managers.
     */
    DeviceCallback deviceCallback = new RadioDeviceCallback(this);
    BroadcastCallback broadcastCallback = new BroadcasterCallbackAdapter(this);
    ConferenceCallback conferenceCallback = new ConferenceEventCallback(this);

    /**
     * Used by InitTalkerTask2 to detect a wired or Bluetooth A2DP headset.
     */
    AudioManager audioManager2;

    boolean sessionStarted = false;
    /**
     * Volatile because it is read and cleared both on the calling thread (enableFaceBeauty) and in
     * StopPreviewTask.
     */
    protected volatile boolean previewing = false;

    String roomId;

    /**
     * Zero means there is no IP audio source; applyIpAudioVolume and SetIpAudioVolumeTask then
     * skip all work.
     */
    protected long ipAudioSourceId = 0;
    /**
     * This value is unscaled; the default 1 is applied as 0.8.
     */
    protected float ipAudioVolume = 1;
    /**
     * The weight used by scaleVolume for the range 0 to 1.
     */
    private float volumeScale = 0.8f;

    /**
     * Returns before any manager exists, because all SDK setup happens in the posted
     * InitTalkerTask2.
     */
    public GalileoRadioTalker(String roomId, int rate) {
        Logger.logVerboseTagged(TAG, "GalileoAudioTalker()");
        this.roomId = roomId;
        MainThreadHandler.post(new InitTalkerTask2(this, roomId, rate), "GalileoAudioTalker");
    }

    public void setResolution(int deviceAngle, int uiAngle) {
        Logger.logVerboseTagged(TAG, "setAngle, deviceAngle=" + deviceAngle + ", uiAngle=" + uiAngle);
        MainThreadHandler.post(new SetOrientationTask(this, deviceAngle, uiAngle), "setAngle");
    }

    public void muteAudio() {
        Logger.logVerboseTagged(TAG, "muteAudio");
        MainThreadHandler.post(new MuteMicTask(this), "muteAudio");
    }

    public void unmuteAudio() {
        Logger.logVerboseTagged(TAG, "unMuteAudio");
        MainThreadHandler.post(new UnMuteMicrophoneTask(this), "unMuteAudio");
    }

    public void stopAudio() {
        Logger.logVerboseTagged(TAG, "switchCamera");
    }


    public void joinRoom(boolean isAnchor) {
        Logger.logVerboseTagged(TAG, "joinRoom");
        MainThreadHandler.post(new JoinRadioRoomTask(this, isAnchor), "joinRoom");

        // Set on the calling thread right after posting. LeaveRoomTask3 leaves the room only while
        // this flag is true.
        muted = true;
    }

    public void joinRoomWithServer(boolean isAnchor, long radioId, String signalServer, int signalPort, String turnServer) {
        Logger.logVerboseTagged(TAG, "isAnchor " + isAnchor + ",radioId " + radioId + ","
                + "signalServer " + signalServer + ",signalPort " + signalPort + ",turnServer " + turnServer);
        // The id is turned into a decimal string, so 12345 becomes "12345". The local variable
        // hides the field, which keeps the constructor's value.
        String roomId = radioId + "";
        MainThreadHandler.post(new JoinRoomByIdTask(this, roomId, signalServer, signalPort, turnServer, isAnchor), "joinRoom");

        muted = true;
    }

    public void startSpeakingMonitor() {
        Logger.logVerboseTagged(TAG, "startSpeakingMoniter");
        MainThreadHandler.post(new StartSpeakingMonitorTask(this), "startSpeakingMoniter");
    }

    public void stopSpeakingMonitor() {
        Logger.logVerboseTagged(TAG, "startSpeakingMoniter");
        MainThreadHandler.post(new StopSpeakingMonitorTask(this), "startSpeakingMoniter");
    }


    public void startStream(String rtmpUrl, String[] ips) {
        Logger.logVerboseTagged(TAG, "startStreamEx");
        MainThreadHandler.post(new StartRtmpSessionTask(this, rtmpUrl, ips), "startStreamEx");
    }


    public void leaveRoom() {
        Logger.logVerboseTagged(TAG, "leaveRoom");
        // Audio focus is abandoned synchronously, before the leave task is even queued.
        abandonAudioFocus();
        MainThreadHandler.post(new LeaveRoomTask3(this), "leaveRoom");
    }

    public void disableFaceBeauty() {
        Logger.logVerboseTagged(TAG, "destroy");
        // The speaker unmute is posted before StopSessionTask, so it is queued ahead of the
        // teardown.
        unmuteSpeaker();
        MainThreadHandler.post(new StopSessionTask(this), "destroy");
    }

    public void pause() {
        Logger.logVerboseTagged(TAG, "startCamera");
    }


    public void stopStreaming() {
        Logger.logVerboseTagged(TAG, "stopCamera");
    }

    public void muteSpeaker() {
        Logger.logVerboseTagged(TAG, "muteSpeaker");
        // The flag changes immediately, while the SDK call waits for the posted task.
        speakerMuted = true;
        MainThreadHandler.post(new MuteSpeakerTask(this), "muteSpeaker");
    }

    public void unmuteSpeaker() {
        Logger.logVerboseTagged(TAG, "unMuteSpeaker");
        speakerMuted = false;
        MainThreadHandler.post(new UnmuteSpeakerTask(this), "unMuteSpeaker");
    }

    public void onSpeaking3() {
        Logger.logVerboseTagged(TAG, "onSpeaking()");
        // 以类为锁，只在第一次说话时启动设备
        synchronized (GalileoRadioTalker.class) {
            if (conferenceManager != null) {
                if (!wasSpeaking) {
                    startAudioDevice();
                    unmuteSpeaker();
                    unmuteAudio();
                    wasSpeaking = true;
                }
            }
        }
    }

    public void startAudioDevice() {
        Logger.logVerboseTagged(TAG, "startAudioDevice");
        MainThreadHandler.post(new StartAudioTask(this), "startAudioDevice");
    }

    /**
     * InitTalkerTask2 passes true when no wired or A2DP headset is on, so the loudspeaker is
     * chosen only without a headset.
     */
    @Override
    public void onResult(boolean enable) {
        Logger.logVerboseTagged(TAG, "setSpeaker enable=" + enable);
        MainThreadHandler.post(new SetSpeakerTask(this, enable), "setSpeaker");
    }

    /**
     * Piecewise linear and continuous at 1. With volumeScale 0.8: 0.5 gives 0.4 and 1 gives 0.8.
     * Above 1 the slope is 0.2, so 1.5 gives 0.3 + 1.6 - 1 = 0.9 and 2 gives 1.0.
     */
    protected float scaleVolume(float origin) {
        if (origin <= 1) {
            return origin * volumeScale;
        } else {
            return origin * (1 - volumeScale) + 2 * volumeScale - 1;
        }
    }

    /**
     * Unmutes the source on both paths before setting the volume; does nothing
     * without a source id or broadcaster.
     */
    protected void applyIpAudioVolume() {
        if (ipAudioSourceId != 0 && broadCaster != null) {

            // Both the unmute and the volume are applied for each value of the boolean flag. For
            // example, ipAudioVolume 1 is set as 0.8 on both.
            broadCaster.unmuteIPAudioSource(ipAudioSourceId, true);
            broadCaster.unmuteIPAudioSource(ipAudioSourceId, false);
            float realVolume = scaleVolume(ipAudioVolume);
            broadCaster.setIPAudioSourceVolume(ipAudioSourceId, realVolume, true);
            broadCaster.setIPAudioSourceVolume(ipAudioSourceId, realVolume, false);
        }
    }
}
