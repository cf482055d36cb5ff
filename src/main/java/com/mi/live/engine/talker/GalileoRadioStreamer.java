/*
 * Adapts the radio talker to the StreamEngine interface for an audio-only room. Most camera,
 * video, recording and source methods are empty or return fixed false or 0. The audio-related
 * methods post task objects to MainThreadHandler, and those tasks call the BroadCaster or
 * DeviceManager fields inherited from GalileoRadioTalker. Interface methods are wired by position
 * rather than by name: startPreview and stopPreview mute and unmute the broadcast microphone,
 * setVolume sets the IP audio volume, and setVideoFilter passes a public IP. A few calls
 * (enableFaceBeauty, reset, the mix-music start and stop) act on the calling thread instead of
 * posting.
 */
package com.mi.live.engine.talker;

import android.support.annotation.NonNull;
import android.view.View;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.mi.live.engine.streamer.StreamConfig;
import com.mi.live.engine.streamer.StreamEngine;
import com.mi.live.engine.streamer.StreamEngineListener;
import com.xiaomi.broadcaster.BroadCaster;
import com.xiaomi.broadcaster.dataStruct.ConnectedServerInfo;
import com.xiaomi.broadcaster.dataStruct.RtmpServerInfo;
import com.xiaomi.rendermanager.videoRender.VideoStreamsView;

import org.json.JSONObject;

/**
 * 内部调用BroadCaster公开的API，操作通过MainThreadHandler执行
 */

public class GalileoRadioStreamer extends GalileoRadioTalker implements StreamEngine {
    /**
     * Task classes such as SetIpAudioVolumeTask and StartStreamTask log under this tag, which
     * hides the parent's TAG of the same name.
     */
    static final String TAG = "GalileoRadioStreamer";

    /**
     * The parent constructor posts InitTalkerTask2. Until that task runs, broadCaster and
     * deviceManager are null, and the tasks that null-check them do nothing.
     */
    public GalileoRadioStreamer(String roomId, int videoBitrate) {
        super(roomId, videoBitrate);
    }

    /**
     * Only logs; no stream or device state changes.
     */
    @Override
    public void pause() {
        Logger.logVerboseTagged(TAG, "startCamera");
    }

    /**
     * Only logs, just as the parent version does.
     */
    @Override
    public void stopAudio() {
        Logger.logVerboseTagged(TAG, "switchCamera");
    }

    @Override
    public void startAudio() {
    }

    /**
     * Posts MuteMicTask2, which mutes the broadcaster's microphone; nothing here starts a preview.
     */
    @Override
    public void startPreview() {
        Logger.logVerboseTagged(TAG, "muteMic");
        MainThreadHandler.post(new MuteMicTask2(this), "muteMic");
    }

    /**
     * Posts UnmuteMicTask, which unmutes the broadcaster's microphone.
     */
    @Override
    public void stopPreview() {
        Logger.logVerboseTagged(TAG, "unMuteMic");
        MainThreadHandler.post(new UnmuteMicTask(this), "unMuteMic");
    }

    /**
     * The volume is stored and applied only if an IP audio source id and a broadcaster exist when
     * the task runs. It is scaled first, so 1.0 becomes 0.8 and 2.0 becomes 1.0.
     */
    @Override
    public void setVolume(float volume) {
        Logger.logVerboseTagged(TAG, "setIPAudioSource " + volume);
        MainThreadHandler.post(new SetIpAudioVolumeTask(this, volume), "setIPAudioSource");
    }

    /**
     * The flag goes unchanged to deviceManager.loopbackAudio, so true turns loopback on.
     */
    @Override
    public void setAudioMute(boolean enable) {
        Logger.logVerboseTagged(TAG, "loopbackAudio enable =" + enable);
        MainThreadHandler.post(new LoopbackAudioTask(this, enable), "loopbackAudio");
    }

    /**
     * The string is treated as the client public IP and handed to the broadcaster by
     * SetClientPublicIpTask.
     */
    @Override
    public void setVideoFilter(String mobileIp) {
        MainThreadHandler.post(new SetClientPublicIpTask(this, mobileIp), "setClientPublicIp");
    }

    /**
     * Runs on the calling thread, not through MainThreadHandler. It unmutes the IP source and
     * re-applies the last stored ipAudioVolume.
     */
    @Override
    public void reset() {
        applyIpAudioVolume();
    }

    /**
     * Posts StopPreviewTask, which stops the preview only while previewing is true.
     */
    @Override
    public void switchCamera() {
        Logger.logVerboseTagged(TAG, "stopPreview");
        MainThreadHandler.post(new StopPreviewTask(this), "pause");
    }

    /**
     * Performs the same check-and-stop as StopPreviewTask but on the calling thread. Because
     * previewing is volatile, this call and the main-thread task see each other's writes.
     */
    @Override
    public void enableFaceBeauty() {
        Logger.logVerboseTagged(TAG, "stopPreview");
        if (previewing && broadCaster != null) {
            broadCaster.stopPreview();
            previewing = false;
        }
    }

    /**
     * Runs on the calling thread. Mic mixing is disabled and any current mix stopped before the
     * new URL starts, then mic mixing is re-enabled, so a call during playback replaces the track.
     */
    public void startMixMusic(final String url) {
        Logger.logVerboseTagged(TAG, "startMixMusic " + url);
        if (deviceManager != null) {
            deviceManager.enableMicMixMusic(false);
            deviceManager.stopMixMusic();

            deviceManager.startMixMusic(url, false);
            deviceManager.enableMicMixMusic(true);
        }
    }

    /**
     * Uses the same two teardown steps as startMixMusic, synchronously. It does nothing before
     * InitTalkerTask2 has set deviceManager.
     */
    public void stopMixMusic() {

        Logger.logVerboseTagged(TAG, "stopMixMusic");
        if(deviceManager != null) {
            deviceManager.enableMicMixMusic(false);
            deviceManager.stopMixMusic();
        }
    }

    /**
     * The posted task does nothing if deviceManager is still null when it runs.
     */
    public void pauseMixMusic() {
        Logger.logVerboseTagged(TAG, "pauseMixMusic");
        MainThreadHandler.post(new PauseMixMusicTask(this), "pauseMixMusic");
    }

    /**
     * The posted task does nothing if deviceManager is still null when it runs.
     */
    public void resumeMixMusic() {
        Logger.logVerboseTagged(TAG, "resumeMixMusic");
        MainThreadHandler.post(new ResumeMixMusicTask(this), "resumeMixMusic");
    }

    /**
     * The config is stored only when the task runs and a broadcaster exists, so getStreamConfig
     * can return the previous value, or null, until then.
     */
    @Override
    public void setStreamConfig(final StreamConfig config) {
        Logger.logVerboseTagged(TAG, "setConfig");
        MainThreadHandler.post(new SetConfigTask(this, config), "setConfig");
    }

    /**
     * Reads the field directly, without waiting for a pending SetConfigTask.
     */
    @Override
    public StreamConfig getStreamConfig() {
        return this.config;
    }

    /**
     * Posts the same SetMusicVolumeTask as setMusicVolume. The value is truncated to int, so 0.7
     * becomes 0 and 55.9 becomes 55.
     */
    @Override
    public void setFilterIntensity(final float intensity) {
        Logger.logVerboseTagged(TAG, "setMusicVolume : " + intensity);
        MainThreadHandler.post(new SetMusicVolumeTask(this, intensity), "setMusicVolume ="+intensity);
    }

    /**
     * StartStreamTask replaces every entry's ipPortList with an empty array, which changes the
     * caller's objects. The array needs at least one entry because the task logs infos[0].
     */
    @Override
    public void startRtmpSession(@NonNull final RtmpServerInfo[] streamInfo) {
        Logger.logVerboseTagged(TAG, "startStreamEx");
        MainThreadHandler.post(new StartStreamTask(this, streamInfo), "startStreamEx");
    }

    /**
     * A voice room has no camera: nothing to resume.
     */
    @Override
    public void resume() {
        Logger.logVerboseTagged(TAG, "resume");
    }

    /**
     * Posts StopStreamTask, which ends the RTMP session if a broadcaster exists.
     */
    @Override
    public void stop() {
        stopStream();
    }

    /**
     * Leaves the session; disableFaceBeauty is where this streamer tears itself down.
     */
    @Override
    public void destroy() {
        // The parent first posts a speaker unmute, then StopSessionTask.
        disableFaceBeauty();
    }

    /**
     * There is no camera, so focusing is never reported as done.
     */
    @Override
    public boolean focusAt(float x, float y, int width, int height) {
        return false;
    }

    /**
     * Returns the broadcaster's remote IP, or null before initialization.
     */
    @Override
    public String getRtmpHostIp() {
        return getStreamUrl();
    }

    @Override
    public void removeRender(VideoStreamsView view) {
    }

    /**
     * Stops the mix on the calling thread through stopMixMusic.
     */
    @Override
    public void stopMusic() {
        stopMixMusic();
    }

    @Override
    public void setMusicVolume(float volume) {
        Logger.logVerboseTagged(TAG, "setMusicVolume : " + volume);
        // The task truncates the float to int and sets both the background and the loopback
        // background volume, so 30.9 becomes 30 for both.
        MainThreadHandler.post(new SetMusicVolumeTask(this, volume), "setMusicVolume =" + volume);
    }

    /**
     * The voice goes to the device's foreground track, scaled like the IP audio volume.
     */
    @Override
    public void setVoiceVolume(final float volume) {
        Logger.logVerboseTagged(TAG, "setVoiceVolume : " + volume);
        // Volume is scaled, multiplied by 100 and truncated: 0.5 gives 40, 1.0 gives 80, and 2.0
        // gives 100.
        MainThreadHandler.post(() -> {
            if (deviceManager != null) {
                deviceManager.setForegroundVolume((int) (scaleVolume(volume) * 100));
            }
        }, "setVoiceVolume");
    }

    @Override
    public void setReverbType(final int type) {
        Logger.logVerboseTagged(TAG, "setReverbType : " + type);
        MainThreadHandler.post(() -> {
            if (deviceManager != null) {
                // Type 0 stops reverberation. Any other value, including a negative one, is passed
                // unchanged to startReverberation.
                if (type == 0) {
                    deviceManager.stopReverberation();
                } else {
                    deviceManager.startReverberation(type);
                }
            }
        }, "setReverbType");
    }

    @Override
    public void setHifiMode(final int mode) {
        Logger.logVerboseTagged(TAG, "setHifiMode : " + mode);
        MainThreadHandler.post(() -> {
            if (deviceManager != null) {
                // The mode is passed unchanged as the device audio type.
                deviceManager.setAudioType(mode);
            }
        }, "setHifiMode");
    }

    @Override
    public void stopStream() {
        Logger.logVerboseTagged(TAG, "stopStream");
        // The posted task does nothing when broadCaster is null.
        MainThreadHandler.post(new StopStreamTask(this), "stopStream");
    }

    @Override
    public boolean setPreviewEnabled(final boolean enabled) {
        Logger.logVerboseTagged(TAG, "toggleTorch");
        // The posted task sets the device flash state to the given flag. This method returns true
        // at once, before the task runs.
        MainThreadHandler.post(new ToggleTorchTask(this, enabled), "toggleTorch");
        return true;
    }

    @Override
    public boolean addEventListener(String key, StreamEngineListener listener) {
        // The listener is ignored, and false is returned.
        return false;
    }

    @Override
    public boolean removeEventListener(String path) {
        Logger.logVerboseTagged(TAG, "playAtmosphereMusic path=" + path);
        // The path is played as an atmosphere effect through deviceManager.playEffective. True is
        // returned before the task runs, even if no device manager exists.
        MainThreadHandler.post(new PlayAtmosphereTask(this, path), "playAtmosphereMusic");
        return true;
    }

    /**
     * This method and the video, recording, frame and audio-source methods after it are empty:
     * calls are accepted and ignored.
     */
    @Override
    public void setZoomFactor(double zoomFactor) {

    }

    @Override
    public void resetZoom() {

    }

    @Override
    public boolean isRegionValid(float x, float y, float width, float height) {
        return false;
    }

    @Override
    public void setBrightness(float brightness) {

    }

    @Override
    public void restart() {

    }

    @Override
    public void startRecording() {

    }

    @Override
    public void stopRecording() {

    }

    @Override
    public void pushVideoFrame(int width, int height, int yStride, int uvStride, byte[] data, long streamId, long timestamp) {

    }

    @Override
    public void sendFrame(int x, int y, int width, int height, int bytesPerPixel, int sourceId, long frameInterval,
                          long timestamp) {

    }

    @Override
    public void setMirror(boolean mirror) {

    }

    @Override
    public void setLoopback(boolean headsetPlugged) {

    }
    @Override
    public void setBitrate(int bitrate) {

    }

    @Override
    public void setFrameRate(int frameRate) {

    }

    @Override
    public void setBitrateRange(int min, int max) {

    }

    @Override
    public void setAudioMode(int width, int height, boolean softwareCodec) {

    }

    @Override
    public void pushAudioFrame(int width, int height, byte[] data, int stride, int yStride, int uvStride, long timestamp) {

    }

    @Override
    public void pushAudioFrameWithTimestamp(int width, int height, byte[] data, int stride, int yStride, int uvStride, long streamId, long timestamp) {

    }

    @Override
    public void addExternalAudioSource(int sourceId, boolean useMic, int sampleRate, int channels) {

    }

    @Override
    public void setSourceVolume(long streamId) {

    }

    @Override
    public void setActiveSource(long streamId) {

    }

    @Override
    public void removeAudioSource(long streamId) {

    }

    @Override
    public void addExternalVideoSource(long streamId, float x, float y, float width, float height, float cropWidth, float cropHeight, int layer) {

    }

    @Override
    public void setSourceRegion(long streamId, float x, float y, float width, float height, boolean swapped) {

    }

    @Override
    public void updateSourceRegion(long streamId, float x, float y, float width, float height, boolean swapped) {

    }

    @Override
    public void setSourceDelay(long sourceId) {

    }

    @Override
    public void muteAudioSource(long sourceId, boolean mute) {

    }

    @Override
    public void setSourceMapping(long streamId, long observerId) {

    }

    @Override
    public boolean isStreaming() {
        // These state queries return false whatever the session is doing, and getElapsedTime
        // returns 0.
        return false;
    }

    @Override
    public boolean isCameraOpen() {
        return false;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public void setExtraInfo(JSONObject jsonObject) {

    }

    @Override
    public void setKaraOkParams(JSONObject params) {

    }

    @Override
    public void setPreviewView(View view) {

    }

    @Override
    public long getElapsedTime() {
        return 0;
    }

    @Override
    public void toggleFlash() {

    }

    @Override
    public String getStreamUrl() {

        Logger.logDebugTagged(TAG, "getRtmpHostIP ");
        // broadCaster is read once into a local so that the null check and the call use the same
        // reference even if the field changes between them. The result is the remote IP, not a
        // URL.
        BroadCaster caster = broadCaster;
        if (caster != null) {
            return caster.getRemoteIP();
        }
        return null;
    }

    @Override
    public ConnectedServerInfo getServerInfo() {
        Logger.logDebugTagged(TAG, "ConnectedServerInfo ");
        // Uses the same single-read pattern as getStreamUrl, returning null before the broadcaster
        // exists.
        BroadCaster caster = broadCaster;
        if (caster != null) {
            return caster.getConnectedServerInfo();
        }
        return null;
    }

}
