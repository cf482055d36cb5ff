/*
 * Keeps the state of one streaming session, which is shared between the caller's thread and the
 * engine thread where queued tasks run. Most public calls only queue a task, but some act on the
 * caller's thread at once: the push state read by isStreaming, getElapsedTime and getStreamUrl,
 * the stored bitrate, filter and beauty choices, and plain setters such as setBrightness,
 * setFrameRate and setMcc. The package-level helpers (formatVolume, updateAudioVolumes,
 * setVideoSlot, updateVideoLayout, applyZoom) hold the shared arithmetic and layout steps. The
 * constructor queues the session build first, and destroy queues the teardown after any call
 * already queued.
 */
package com.mi.live.engine.streamer;

import android.support.annotation.NonNull;
import android.view.View;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.mi.live.engine.recording.RecordingSessionListener;
import com.xiaomi.broadcaster.BroadCaster;
import com.xiaomi.broadcaster.callback.BroadcastCallback;
import com.xiaomi.broadcaster.dataStruct.ConnectedServerInfo;
import com.xiaomi.broadcaster.dataStruct.RtmpServerInfo;
import com.xiaomi.devicemanager.DeviceManager;
import com.xiaomi.rendermanager.RenderManager;
import com.xiaomi.rendermanager.videoRender.VideoStreamsView;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The live streamer: camera preview, effects, audio mixing and RTMP push on the shared device,
 * render and broadcaster engines. It also places the extra streams (a guest's video, a played
 * video, a picture) in the pushed picture, which is where its name comes from. Every call is
 * queued in order on the engine thread (MainThreadHandler.execute), so its effect lands later;
 * fields written there are read by the tasks that follow.
 */
public class ExtraPositionListener implements StreamEngine, RecordingSessionListener {
    static final String TAG = "GalileoStreamer";

    /**
     * The last filter chosen, applied again when the session is rebuilt.
     */
    static String pendingVideoFilter;

    /**
     * Fixed at construction and handed to StartSessionTask; setAudioMode and reconfigure rebuild
     * the session at a new size but leave these fields as they were.
     */
    final String uuid;
    final int width;
    final int height;
    final boolean hardwareCodec;
    final boolean conference;
    final boolean vbr;
    final long sessionId;

    /**
     * Guards destroyed and the engine handles against a teardown running on the engine thread
     * while onCameraStarted runs on another thread.
     */
    final ReentrantLock lock = new ReentrantLock();
    boolean destroyed;

    /**
     * Handles to the engines; most uses check each one for null first and do nothing when it is
     * null.
     */
    DeviceManager deviceManager;
    RenderManager renderManager;
    BroadCaster broadcaster;
    VideoStreamsView nativeRender;

    final EngineEvents talkerConferenceCallback = new EngineEventListener(this);
    final BroadcastCallback broadcastCallback = new GalileoEventListener(this);
    /**
     * Volatile because it is replaced from the caller's thread and read by code on other threads.
     */
    volatile StreamEngineListener engineListener;

    StreamConfig streamConfig;
    boolean headsetPlugged;
    boolean extraAppAudioEnabled;
    float musicVolume = 1.0f;
    float voiceVolume = 1.0f;
    float audioSourceVolume = 1.0f;
    /**
     * Zero means no audio source is attached, and updateAudioVolumes then skips the source volume.
     */
    long audioSourceId;
    int deviceAngle;
    /**
     * Cleared by the stopCamera task and read from any thread through isCameraOpen, so it is
     * volatile.
     */
    volatile boolean cameraRequested;
    volatile boolean previewing;
    volatile boolean rtmpServerRunning;
    /**
     * -1 until a value is set; applyZoom passes a pendingZoom of -1 to the device as the integer
     * -1.
     */
    int pendingBitrate = -1;
    float pendingZoom = -1f;

    /**
     * Layout slots of the pushed picture: the camera (stream 0) and one extra stream.
     */
    final long primaryStreamId = 1L;
    final long secondaryStreamId = 2L;
    /**
     * A LinkedHashMap, so updateVideoLayout adds the slots in the order each was first put;
     * putting a slot again replaces its values but keeps its place.
     */
    final Map<Long, float[]> videoSlots = new LinkedHashMap<>();
    long externalVideoStreamId;
    boolean externalVideoEnabled;

    /**
     * The push state is written on the caller's thread rather than in a task, so the getters
     * answer at once while the matching task is still queued.
     */
    private volatile boolean streaming;
    private volatile long streamStartTime;
    private volatile String streamUrl;
    private volatile boolean streamEnabled = true;
    private boolean faceBeauty;
    private float brightness;
    private int frameRate;
    private JSONObject extraInfo;
    private JSONObject karaOkParams;
    private String filterCategory;
    private String mcc;

    public ExtraPositionListener(String uuid, int width, int height, boolean hardwareCodec, boolean conference,
                                 long sessionId) {
        // Builds a session without VBR.
        this(uuid, width, height, hardwareCodec, conference, false, sessionId);
    }

    public ExtraPositionListener(String uuid, int width, int height, boolean hardwareCodec, boolean conference,
                                 boolean vbr, long sessionId) {
        Logger.logVerboseTagged(TAG, "GalileoStreamer() width=" + width + ", height=" + height);
        this.uuid = uuid;
        this.width = width;
        this.height = height;
        this.hardwareCodec = hardwareCodec;
        this.conference = conference;
        this.vbr = vbr;
        this.sessionId = sessionId;
        // Queued in the constructor, so the session build runs ahead of any call the new streamer
        // receives.
        post(new StartSessionTask(this, conference, uuid, width, height, hardwareCodec, vbr), "constructSession");
    }

    private static void post(Runnable task, String name) {
        // Every task name gets the "GalileoStreamer " prefix, so a call to setBitrate is logged as
        // "GalileoStreamer setBitrate".
        MainThreadHandler.execute(task, "GalileoStreamer " + name);
    }

    /**
     * Starts the camera and its preview on the view given by setPreviewView, if any.
     */
    public void init() {
        post(new StartCameraTask(this), "startCamera");
        post(new StartPreviewRunnable(this), "startPreview");
    }

    /**
     * Called when the camera is running: the local picture goes to the preview view. It runs on
     * the caller's thread while DestroyRunnable runs on the engine's, so it holds the lock, under
     * which a destroy that has begun is seen before its fields are cleared.
     */
    void onCameraStarted() {
        lock.lock();
        try {
            if (destroyed || renderManager == null || nativeRender == null) {
                return;
            }
            // The local camera stream has the key "", and this check binds it only once, even when
            // the camera starts again.
            if (renderManager.getRender("") == null) {
                Logger.logVerboseTagged(TAG, "bindLocalRendering");
                renderManager.bindRenderWithStream(nativeRender, "", false);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Examples: 0.5 gives 0.4, 1.0 gives 0.8, 1.5 gives 0.9, 2.0 gives 1.0, and 3.0 gives 1.2,
     * which the cap brings down to 1.0.
     */
    static float formatVolume(ExtraPositionListener owner, float volume) {
        // Up to 1 the volume is scaled by 0.8; above it rises linearly to 1 at 2.
        if (volume <= 1) {
            return volume * 0.8f;
        }
        return Math.min(1.0f, volume * 0.2f + 0.6f);
    }

    /**
     * Example: a volume of 1.0 gives 0.8 with a headset plugged in and 1.0 without one; any result
     * above 1 is capped at 1.
     */
    static float formatVoiceVolume(ExtraPositionListener owner, float volume) {
        // With a headset the voice is also heard in the loopback, so it is kept lower.
        float scale = owner.headsetPlugged ? 0.8f : 1.0f;
        return Math.min(1.0f, volume * scale);
    }

    /**
     * The bitrate is multiplied by 1024 before it reaches the broadcaster, so 800 becomes 819200.
     */
    static void updateStream(ExtraPositionListener owner, int bitrate) {
        owner.broadcaster.setVideoMaxBitrate(bitrate * 1024);
    }

    /**
     * Applies the stored volumes to the device and to the attached audio source.
     */
    void updateAudioVolumes() {
        if (deviceManager != null) {
            // The stored volume maps to a device percentage, so a musicVolume of 1.0 becomes 80
            // and 1.5 becomes 90.
            int music = (int) (formatVolume(this, musicVolume) * 100);
            deviceManager.setLoopbackBackgroundVolume(music);
            deviceManager.setBackgroundVolume(music);
            // The voice level is 100 without a headset and 80 with one when voiceVolume is 1.0.
            deviceManager.setForegroundVolume((int) (formatVoiceVolume(this, voiceVolume) * 100));
        }
        if (broadcaster != null && audioSourceId != 0) {
            float volume = formatVolume(this, audioSourceVolume);
            // The same level is set for both values of the last flag.
            broadcaster.setIPAudioSourceVolume(audioSourceId, volume, true);
            broadcaster.setIPAudioSourceVolume(audioSourceId, volume, false);
        }
    }

    /**
     * Packs one slot as [streamId, x, y, width, height, cropWidth, cropHeight, layer];
     * updateVideoLayout reads the values back by these indexes.
     */
    void setVideoSlot(long slot, long streamId, float x, float y, float width, float height, float cropWidth,
                      float cropHeight, int layer) {
        videoSlots.put(slot, new float[]{streamId, x, y, width, height, cropWidth, cropHeight, layer});
    }

    /**
     * Places every slot's stream in the pushed picture.
     */
    void updateVideoLayout() {
        // Slots stay stored when no broadcaster exists yet, so a later call can still place them.
        if (broadcaster == null) {
            return;
        }
        for (float[] slot : videoSlots.values()) {
            broadcaster.addExternalVideoStream((long) slot[0], slot[1], slot[2], slot[3], slot[4], slot[5], slot[6],
                    (int) slot[7]);
        }
    }

    void applyZoom() {
        // Zoom is skipped on devices without video zoom; the float factor is truncated to an int.
        if (deviceManager != null && deviceManager.isVideoZoomSupported()) {
            deviceManager.setVideoZoomFactor((int) pendingZoom);
        }
    }

    // the extra stream

    /**
     * Puts an extra stream in the pushed picture, full screen or in the given rectangle.
     */
    public void updateExtraPosition(boolean video, long streamId, float x, float y, float width, float height,
                                    boolean fullScreen, String name) {
        post(new AddExternalVideoStreamTask(this, fullScreen, streamId, name, x, y, width, height, video),
                "updateExtraPosition");
    }

    @Override
    public void addExternalVideoSource(long streamId, float x, float y, float width, float height, float cropWidth,
                                       float cropHeight, int layer) {
        post(new AddVideoStreamTask(this, streamId, x, y, width, height, cropWidth, cropHeight, layer),
                "addExternalVideoSource");
    }

    @Override
    public void removeAudioSource(long streamId) {
        post(new RemoveVideoStreamTask(this, streamId), "removeExternalVideoSource");
    }

    @Override
    public void setSourceVolume(long streamId) {
        post(new RemoveAudioSourceTask(this, streamId), "removeExternalSource");
    }

    @Override
    public void setSourceMapping(long streamId, long observerId) {
        post(new AddAudioSourceObserverTask(this, streamId, observerId), "addAudioSourceObserver");
    }

    @Override
    public void setSourceDelay(long sourceId) {
        post(new MuteAudioSourceTask(this, sourceId), "refreshAudioSource");
    }

    @Override
    public void muteAudioSource(long sourceId, boolean mute) {
        post(() -> {
            if (broadcaster != null) {
                broadcaster.muteIPAudioSource(sourceId, mute);
            }
        }, "muteAudioSource");
    }

    @Override
    public void setActiveSource(long streamId) {
        post(new SetVideoMainStreamTask(this, streamId, true), "setVideoMainStream");
    }

    @Override
    public void setSourceRegion(long streamId, float x, float y, float width, float height, boolean swapped) {
        post(new SwapVideoStreamsTask(this, swapped, streamId, x, y, width, height), "swapVideoStreams");
    }

    @Override
    public void updateSourceRegion(long streamId, float x, float y, float width, float height, boolean swapped) {
        post(new SwapPipLayoutTask(this, swapped, streamId, x, y, width), "swapPipLayout");
    }

    @Override
    public boolean isRegionValid(float x, float y, float width, float height) {
        // Accepts only a rectangle that lies within the unit square: x=0.5 with width=0.5 passes
        // because the sum is 1.0, x=0.6 with width=0.5 fails at 1.1, and a width or height of 0
        // fails.
        return x >= 0 && y >= 0 && width > 0 && height > 0 && x + width <= 1 && y + height <= 1;
    }

    @Override
    public void toggleFlash() {
        // toggleFlash and restart queue the same task.
        post(new ResetVideoStreamsTask(this), "resetVideoStreams");
    }

    @Override
    public void restart() {
        post(new ResetVideoStreamsTask(this), "resetVideoStreams");
    }

    @Override
    public void setVolume(float volume) {
        post(new SetAudioSourceVolumeTask(this, volume), "setIPAudioSourceVolume");
    }

    @Override
    public void addExternalAudioSource(int sourceId, boolean useMic, int sampleRate, int channels) {
        post(new AddExternalAudioTask(this, sourceId, useMic, sampleRate, channels), "addExternalAudioSource");
    }

    /**
     * Pushes one picture of an extra stream (a YUV or ARGB frame) into the pushed picture.
     */
    @Override
    public void pushAudioFrame(int width, int height, byte[] data, int stride, int yStride, int uvStride,
                               long timestamp) {
        post(new PushYuvFrameTask(this, width, height, data, yStride, uvStride, timestamp), "pushExtraFrame");
    }

    @Override
    public void pushAudioFrameWithTimestamp(int width, int height, byte[] data, int stride, int yStride,
                                            int uvStride, long streamId, long timestamp) {
        post(new PushYuvFrameTask(this, width, height, data, yStride, uvStride, timestamp), "pushExtraFrame");
    }

    @Override
    public void pushVideoFrame(int width, int height, int yStride, int uvStride, byte[] data, long streamId,
                               long timestamp) {
        post(new PushYuvFrameTask(this, width, height, data, yStride, uvStride, timestamp), "pushYuvFrame");
    }

    @Override
    public void sendFrame(int x, int y, int width, int height, int bytesPerPixel, int sourceId, long frameInterval,
                          long timestamp) {
        post(() -> {
            if (broadcaster != null) {
                broadcaster.sendFrame(x, y, width, height, bytesPerPixel, sourceId, frameInterval, timestamp);
            }
        }, "sendFrame");
    }

    // camera and preview

    @Override
    public void setPreviewView(View view) {
        // Set on the caller's thread before the camera tasks are queued; a view that is not a
        // VideoStreamsView clears nativeRender, and onCameraStarted then binds nothing.
        nativeRender = view instanceof VideoStreamsView ? (VideoStreamsView) view : null;
        init();
    }

    @Override
    public void pause() {
        post(new StartCameraTask(this), "startCamera");
    }

    @Override
    public void stopStreaming() {
        post(() -> {
            if (deviceManager != null) {
                // The flag is cleared only when a device manager exists; otherwise isCameraOpen
                // keeps its last value.
                cameraRequested = false;
                deviceManager.stopCamera();
            }
        }, "stopCamera");
    }

    @Override
    public void resume() {
        post(new StartPreviewRunnable(this), "startPreview");
    }

    @Override
    public void startRecording() {
        post(new StartPreviewRunnable(this), "startPreview");
    }

    @Override
    public void switchCamera() {
        post(new StopPreviewRunnable(this), "stopPreview");
    }

    @Override
    public void stopRecording() {
        post(new StopPreviewRunnable(this), "stopPreview");
    }

    @Override
    public boolean isPaused() {
        return !previewing;
    }

    @Override
    public void stopAudio() {
        post(new SwitchCameraRunnable(this), "switchCamera");
    }

    @Override
    public boolean isCameraOpen() {
        return cameraRequested;
    }

    @Override
    public void setMirror(boolean mirror) {
        post(new SetMirrorModeTask(this, mirror), "setMirror");
    }

    /**
     * Turns the torch on or off.
     */
    @Override
    public boolean setPreviewEnabled(boolean enabled) {
        post(() -> {
            if (deviceManager != null) {
                deviceManager.setFlashState(enabled);
            }
        }, "toggleTorch");
        // Returns true even when no device manager exists, because the torch call only runs later.
        return true;
    }

    @Override
    public void setResolution(int deviceAngle, int uiAngle) {
        post(new SetOrientationTask(this, deviceAngle, uiAngle), "setAngle");
    }

    /**
     * Rebuilds the push session at the given size.
     */
    @Override
    public void setAudioMode(int width, int height, boolean softwareCodec) {
        post(new RestartSessionTask(this, width, height, softwareCodec), "changeQuality");
    }

    @Override
    public boolean focusAt(float x, float y, int width, int height) {
        // Checked on the caller's thread, so focusAt returns false before the session has a device
        // manager and for a zero or negative view size, and true once the task is queued.
        if (deviceManager == null || width <= 0 || height <= 0) {
            return false;
        }
        // The task takes the coordinates in the order x, width, y, height.
        post(new SetFocusPointTask(this, x, width, y, height), "setFocusPoint");
        return true;
    }

    @Override
    public void setZoomFactor(double zoomFactor) {
        // Queued after the zoom task on the same queue, so the factor it reads back is the one the
        // device took.
        post(new SetZoomTask(this, zoomFactor), "setZoom");
        post(() -> {
            if (deviceManager != null) {
                // pendingZoom holds the device's actual factor rather than the requested one.
                pendingZoom = deviceManager.getCurrentVideoZoomFactor();
            }
        }, "keepZoom");
    }

    @Override
    public void resetZoom() {
        post(() -> {
            // Zero is stored first so that applyZoom sends it to the device.
            pendingZoom = 0;
            applyZoom();
        }, "resetZoom");
    }

    @Override
    public void removeRender(VideoStreamsView view) {
        post(() -> {
            if (renderManager != null) {
                renderManager.unbindRenderWithStream(view);
            }
        }, "removeRender");
    }

    // effects

    @Override
    public void enableFaceBeauty() {
        setFaceBeauty(true);
    }

    @Override
    public void disableFaceBeauty() {
        setFaceBeauty(false);
    }

    private void setFaceBeauty(boolean enable) {
        // The flag is stored at once, while the device call waits in the queue.
        faceBeauty = enable;
        post(() -> {
            if (deviceManager != null) {
                deviceManager.enableBeautify(enable);
            }
        }, "enableBeautify");
    }

    @Override
    public void setVideoFilter(String filter) {
        // The field is static, so the last filter chosen on any streamer is the one kept.
        pendingVideoFilter = filter;
        post(new SetVideoFilterTask(this, filter), "setVideoFilter");
    }

    @Override
    public void setFilterIntensity(float intensity) {
        post(new SetVideoFilterIntensityTask(this), "setVideoFilterIntensity");
    }

    @Override
    public void setBrightness(float brightness) {
        // Stored only; no task is queued.
        this.brightness = brightness;
    }

    public void setFilterCategory(String category) {
        filterCategory = category;
    }

    // audio

    @Override
    public void startAudio() {
        post(new StartAudioDeviceTask(this), "startAudioDevice");
    }

    /**
     * Mutes the microphone in the pushed stream.
     */
    @Override
    public void startPreview() {
        post(new MuteMicrophoneTask(this), "muteMic");
    }

    /**
     * Unmutes the microphone in the pushed stream.
     */
    @Override
    public void stopPreview() {
        post(new UnmuteMicrophoneTask(this), "unMuteMic");
    }

    @Override
    public void setAudioMute(boolean loopback) {
        post(new LoopbackAudioTask(this, loopback), "loopbackAudio");
    }

    @Override
    public void setLoopback(boolean headsetPlugged) {
        setHeadsetPlugged(headsetPlugged);
    }

    public void setHeadsetPlugged(boolean plugged) {
        post(new HeadsetPluggedTask(this, plugged), "setHeadsetPlugged");
    }

    @Override
    public void reset() {
        // Reapplies the stored volumes on the engine thread without changing them.
        post(this::updateAudioVolumes, "updateAudioVolumes");
    }

    @Override
    public void setMusicVolume(float volume) {
        post(new SetMusicVolumeTask(this, volume), "setMusicVolume");
    }

    @Override
    public void setVoiceVolume(float volume) {
        post(new SetVoiceVolumeTask(this, volume), "setVoiceVolume");
    }

    @Override
    public void setReverbType(int type) {
        post(new SetReverbTask(this, type), "setReverb");
    }

    @Override
    public void setHifiMode(int mode) {
        post(new SetAudioTypeTask(this, mode), "setAudioType");
    }

    @Override
    public void stopMusic() {
        post(() -> {
            if (deviceManager != null) {
                // Mixing of the microphone with the music is turned off before the music stops.
                deviceManager.enableMicMixMusic(false);
                deviceManager.stopMixMusic();
            }
        }, "stopMixMusic");
    }

    @Override
    public boolean addEventListener(String key, StreamEngineListener listener) {
        // Only one listener is kept and the key is ignored, so a second call replaces the first
        // listener.
        engineListener = listener;
        return true;
    }

    @Override
    public boolean removeEventListener(String key) {
        // Clears the listener for any key.
        engineListener = null;
        return true;
    }

    public void setKaraOkParams(JSONObject params) {
        karaOkParams = params;
    }

    @Override
    public void setExtraInfo(JSONObject info) {
        extraInfo = info;
    }

    // push

    @Override
    public void setStreamConfig(StreamConfig config) {
        setConfig(config);
    }

    public void setConfig(StreamConfig config) {
        post(new SetEncodeProfileTask(this, config), "setConfig");
    }

    @Override
    public StreamConfig getStreamConfig() {
        return streamConfig;
    }

    /**
     * Rebuilds the push session from the last config set.
     */
    public void reconfigure() {
        post(() -> {
            if (streamConfig != null) {
                // Both tasks run straight away inside this one queued task, so no other queued
                // call can land between the rebuild and the new profile; the software flag is the
                // opposite of the config's hardware flag. Nothing happens while streamConfig is
                // null.
                new RestartSessionTask(this, streamConfig.getWidth(), streamConfig.getHeight(),
                        !streamConfig.isHardwareEncoding()).run();
                new SetEncodeProfileTask(this, streamConfig).run();
            }
        }, "reconfigure");
    }

    @Override
    public void setBitrate(int bitrate) {
        // Stored on the caller's thread before the task is queued.
        pendingBitrate = bitrate;
        post(new UpdateStreamTask(this, bitrate), "setBitrate");
    }

    @Override
    public void setBitrateRange(int minBitrate, int maxBitrate) {
        // Only the maximum is used.
        setBitrate(maxBitrate);
    }

    @Override
    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setStreamEnabled(boolean enabled) {
        streamEnabled = enabled;
    }

    @Override
    public void startRtmpSession(@NonNull RtmpServerInfo[] servers) {
        // The push state is set before the task is queued, so isStreaming is true at once.
        onStreamStarting(servers);
        post(new StartRtmpSessionTask(this, servers), "startStreamEx");
    }

    /**
     * Pushes to the servers under a key of its own, next to the main push.
     */
    public void startRecording(RtmpServerInfo[] servers, String key) {
        onStreamStarting(servers);
        post(new StartStreamRunnable(this, servers, key), "startStreamExWithType");
    }

    private void onStreamStarting(RtmpServerInfo[] servers) {
        // A new push turns streamEnabled back on after setStreamEnabled(false).
        streamEnabled = true;
        streaming = true;
        streamStartTime = System.currentTimeMillis();
        // The first server's URL is kept; a null or empty array gives a null URL.
        streamUrl = servers != null && servers.length > 0 ? servers[0].rtmpUrl : null;
    }

    public void stopRecording(String key) {
        post(new StopStreamUrlRunnable(this, key), "stopStreamWithType");
    }

    @Override
    public void stopStream() {
        stop();
    }

    @Override
    public void stop() {
        // Cleared before the task is queued, so getElapsedTime returns 0 at once.
        streaming = false;
        post(new StopStreamRunnable(this), "stopStream");
    }

    @Override
    public boolean isStreaming() {
        // Both flags must be true, so setStreamEnabled(false) makes this false while the push is
        // still running.
        return streaming && streamEnabled;
    }

    @Override
    public long getElapsedTime() {
        // Example: 5000 ms after the push started this returns 5000; after stop it returns 0.
        return streaming ? System.currentTimeMillis() - streamStartTime : 0;
    }

    @Override
    public String getStreamUrl() {
        return streamUrl;
    }

    @Override
    public String getRtmpHostIp() {
        // The field is read once into a local, so the null check and the call use the same
        // broadcaster.
        BroadCaster caster = broadcaster;
        return caster != null ? caster.getRemoteIP() : null;
    }

    @Override
    public ConnectedServerInfo getServerInfo() {
        return getConnectedServerInfo();
    }

    public ConnectedServerInfo getConnectedServerInfo() {
        BroadCaster caster = broadcaster;
        return caster != null ? caster.getConnectedServerInfo() : null;
    }

    @Override
    public void destroy() {
        Logger.logVerboseTagged(TAG, "destroy");
        streaming = false;
        // Queued after every call already waiting, so those tasks still run before the teardown.
        post(new DestroyRunnable(this), "destroy");
    }

    // screen recording

    @Override
    public void onSessionCreated(long session) {
        post(() -> {
            if (broadcaster != null) {
                broadcaster.addRecordingSession(session);
            }
        }, "addRecordingSession");
    }

    @Override
    public void onSessionReleased(long session) {
        post(() -> {
            if (broadcaster != null) {
                broadcaster.removeRecordingSession(session);
            }
        }, "removeRecordingSession");
    }

    /**
     * The time of the push, which the screen recording uses as its audio clock.
     */
    @Override
    public long getAudioTimestamp() {
        // Returns 0 when not streaming.
        return getElapsedTime();
    }
}
