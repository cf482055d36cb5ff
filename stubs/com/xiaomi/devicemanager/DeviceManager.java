package com.xiaomi.devicemanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the device manager SDK (camera, microphone, speaker, music mixing and the beauty,
 * filter, sticker and make-up effects). There is no real camera or audio: it keeps the state that
 * later calls read (camera running and facing, speaker, volumes, zoom, orientation, effects) and
 * reports on the attached callback, from the main looper, the events the code waits for: camera
 * started and first frame, camera stopped, and the end of mixed music.
 */
public class DeviceManager {
    private static final AtomicLong NEXT_INSTANCE = new AtomicLong(1);
    private static final int MAX_ZOOM_FACTOR = 100;

    private final Context context;
    private final long instance = NEXT_INSTANCE.getAndIncrement();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile DeviceCallback callback;

    private boolean cameraStarted;
    private boolean frontCamera = true;
    private boolean audioDeviceStarted;
    private boolean speakerOn = true;
    private boolean speakerMuted;
    private boolean loopback;
    private boolean micMixMusic;
    private boolean rotationEnabled = true;
    private boolean videoPreprocess;
    private boolean senseTimeAR = true;
    private boolean flashOn;
    private int deviceAngle;
    private int uiAngle;
    private int zoomFactor;
    private float focusX;
    private float focusY;
    private int foregroundVolume = 100;
    private int backgroundVolume = 100;
    private int loopbackBackgroundVolume = 100;
    private int audioType;
    private int reverberation;
    private String mixMusicPath;
    private boolean mixMusicPaused;
    private String videoFilter;
    private float videoFilterIntensity = 1.0f;
    private boolean beautifyEnabled;
    private final Map<Integer, Float> beautifyParams = new HashMap<>();
    private boolean filterEnabled;
    private String filterStyle;
    private final Map<Integer, Float> filterStyleParams = new HashMap<>();
    private boolean sticker2DEnabled;
    private String sticker2DPackage;
    private boolean makeUpEnabled;
    private final Map<Integer, String> makeUpPackages = new HashMap<>();
    private final Map<Integer, Float> makeUpStrengths = new HashMap<>();
    private String license;

    public DeviceManager(Context context) {
        this.context = context;
    }

    /**
     * The handle that the broadcaster and the conference engine take to share this device.
     */
    public long getInstance() {
        return instance;
    }

    public void attachCallback(DeviceCallback callback) {
        this.callback = callback;
    }

    public void disattachCallback() {
        this.callback = null;
    }

    public void destroy() {
        cameraStarted = false;
        audioDeviceStarted = false;
        mixMusicPath = null;
        callback = null;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Checks the effect licence; a licence that is empty fails with code -1, otherwise 0.
     */
    public void authenticateSense(String license) {
        this.license = license;
        final int code = license == null || license.isEmpty() ? -1 : 0;
        report(cb -> cb.onSenseTimeLicense(code));
    }

    // camera

    public boolean startCamera() {
        if (cameraStarted) {
            return true;
        }
        cameraStarted = true;
        report(DeviceCallback::onStartCamera);
        report(DeviceCallback::onFirstFrame);
        return true;
    }

    public void stopCamera() {
        if (!cameraStarted) {
            return;
        }
        cameraStarted = false;
        report(DeviceCallback::onStopCamera);
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        flashOn = false;
        zoomFactor = 0;
        if (cameraStarted) {
            report(DeviceCallback::onFirstFrame);
        }
    }

    public boolean isUsingFrontCamera() {
        return frontCamera;
    }

    public void setUseBackCamera(boolean back) {
        frontCamera = !back;
    }

    public void setUseSenseTimeAR(boolean use) {
        senseTimeAR = use;
    }

    public void SetOrientation(int deviceAngle, int uiAngle) {
        this.deviceAngle = deviceAngle;
        this.uiAngle = uiAngle;
    }

    public void enableRotation(boolean enable) {
        rotationEnabled = enable;
    }

    public void enableVideoPreprocess(boolean enable) {
        videoPreprocess = enable;
    }

    public void setFocusPoint(float x, float y) {
        focusX = x;
        focusY = y;
    }

    /**
     * The front camera has no torch, so the flash only turns on with the back camera.
     */
    public void setFlashState(boolean on) {
        flashOn = on && !frontCamera;
    }

    public boolean isVideoZoomSupported() {
        return cameraStarted;
    }

    public int getSupportedVideoZoomMaxFactor() {
        return MAX_ZOOM_FACTOR;
    }

    public int getCurrentVideoZoomFactor() {
        return zoomFactor;
    }

    public void setVideoZoomFactor(int factor) {
        zoomFactor = Math.max(0, Math.min(MAX_ZOOM_FACTOR, factor));
    }

    // audio

    public void startAudioDevice() {
        audioDeviceStarted = true;
    }

    public void stopAudioDevice() {
        audioDeviceStarted = false;
    }

    public void setSpeaker(boolean on) {
        speakerOn = on;
    }

    public void muteSpeaker() {
        speakerMuted = true;
    }

    public void unMuteSpeaker() {
        speakerMuted = false;
    }

    public void loopbackAudio(boolean enable) {
        loopback = enable;
    }

    public void enableMicMixMusic(boolean enable) {
        micMixMusic = enable;
    }

    public void setForegroundVolume(int volume) {
        foregroundVolume = volume;
    }

    public void setBackgroundVolume(int volume) {
        backgroundVolume = volume;
    }

    public void setLoopbackBackgroundVolume(int volume) {
        loopbackBackgroundVolume = volume;
    }

    public void setAudioType(int type) {
        audioType = type;
    }

    public void startReverberation(int type) {
        reverberation = type;
    }

    public void stopReverberation() {
        reverberation = 0;
    }

    /**
     * Nothing is played; a file that does not exist ends the mix at once, as the engine reports a
     * track it cannot open.
     */
    public void startMixMusic(String path, boolean loop) {
        mixMusicPath = path;
        mixMusicPaused = false;
        if (path == null || !(path.startsWith("http") || new java.io.File(path).exists())) {
            mixMusicPath = null;
            report(DeviceCallback::OnAudioMixedMusicFinished);
        }
    }

    public void stopMixMusic() {
        mixMusicPath = null;
        mixMusicPaused = false;
    }

    public void pauseMixMusic() {
        if (mixMusicPath != null) {
            mixMusicPaused = true;
        }
    }

    public void resumeMixMusic() {
        mixMusicPaused = false;
    }

    public void playEffective(String path) {
    }

    // effects

    public void setVideoFilter(String filter) {
        videoFilter = filter;
    }

    public void setVideoFilterIntensity(float intensity) {
        videoFilterIntensity = intensity;
    }

    public void enableBeautify(boolean enable) {
        beautifyEnabled = enable;
    }

    public void setBeautifyParam(int param, float value) {
        beautifyParams.put(param, value);
    }

    public void enableFilter(boolean enable) {
        filterEnabled = enable;
    }

    public void addFilterStyle(String style) {
        filterStyle = style;
    }

    public void removeFilterStyle() {
        filterStyle = null;
    }

    public void setFilterStyleParam(int param, float value) {
        filterStyleParams.put(param, value);
    }

    public void enableSticker2D(boolean enable) {
        sticker2DEnabled = enable;
    }

    public void addSticker2DPackage(String path) {
        sticker2DPackage = path;
    }

    public void removeSticker2DPackage() {
        sticker2DPackage = null;
    }

    public void enableMakeUp(boolean enable) {
        makeUpEnabled = enable;
    }

    public void addMakeUpTypePackage(int type, String path) {
        makeUpPackages.put(type, path);
    }

    public void removeMakeUpTypePackage(int type) {
        makeUpPackages.remove(type);
    }

    public void clearMakeUpTypePackages() {
        makeUpPackages.clear();
    }

    public void setMakeUpStrengthForType(int type, float strength) {
        makeUpStrengths.put(type, strength);
    }

    /** The value last given for a beauty parameter (null if none was given). */
    public Float getBeautifyParam(int param) {
        return beautifyParams.get(param);
    }

    /** The 2D sticker package last added (null once removed). */
    public String getSticker2DPackage() {
        return sticker2DPackage;
    }

    /** The filter style last added (null once removed). */
    public String getFilterStyle() {
        return filterStyle;
    }

    private interface Event {
        void deliver(DeviceCallback callback);
    }

    private void report(final Event event) {
        handler.post(() -> {
            DeviceCallback cb = callback;
            if (cb != null) {
                event.deliver(cb);
            }
        });
    }
}
