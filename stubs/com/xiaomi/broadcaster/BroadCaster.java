/*
 * Keeps the session settings, the mixing layout and the servers of running pushes in fields and
 * maps, and answers later reads from them; pushed or sent frames are only counted.
 * constructSession must run first: until it has, startPreview, starting a push and the frame
 * counters do nothing, and takePicture fails. Starting a push picks the highest-weight server and
 * stores its url, host, port and first ip under the push key, which is the empty string for the
 * main push. It then posts Starting, Started and published events, and an empty url posts Error
 * instead; ending a push removes it and posts closed and Ended. report captures the callback when
 * called and posts to the main looper, so the events that destructSession queues by ending pushes
 * before it clears the callback are still delivered. takePicture writes a black JPEG of the output
 * size, 360 by 640 when unset, and reports success or failure.
 */
package com.xiaomi.broadcaster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.broadcaster.callback.BroadcastCallback;
import com.xiaomi.broadcaster.dataStruct.ConnectedServerInfo;
import com.xiaomi.broadcaster.dataStruct.RtmpServerInfo;
import com.xiaomi.broadcaster.enums.PublishStreamMode;
import com.xiaomi.broadcaster.enums.VCSessionState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the broadcaster SDK (video encoder, stream mixer and RTMP push). Nothing is encoded
 * or sent: it keeps the session settings and layout that later calls read (sizes, bitrate, mirror,
 * microphone, external streams, audio sources, the connected server) and reports on the session
 * callback, from the main looper, what the code waits for: preview started, session starting and
 * started, stream published, stream closed and session ended, and the result of a snapshot.
 */
public class BroadCaster {
    private static final int DEFAULT_RTMP_PORT = 1935;
    private static final String MAIN_SESSION = "";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile BroadcastCallback callback;

    private boolean constructed;
    private int inputWidth;
    private int inputHeight;
    private int outputWidth;
    private int outputHeight;
    private int fps;
    private int bitrate;
    private int minBitrate;
    private int maxBitrate;
    private int audioSampleRate = 44100;
    private boolean adaptiveBitrate;
    private long deviceInstance;
    private boolean hardwareCodec;
    private boolean vbr;
    private PublishStreamMode mode;
    private boolean previewing;
    private boolean mirror;
    private boolean microphoneMuted;
    private boolean extraAppAudioMuted;
    private int appRotation;
    private String clientPublicIp;
    private boolean rtmpServerRunning;
    private long pushedFrames;
    private long sentFrames;

    private final Map<String, ConnectedServerInfo> sessions = new java.util.LinkedHashMap<>();
    private final Map<String, String> sessionUrls = new java.util.LinkedHashMap<>();

    private final Map<Long, float[]> videoStreams = new HashMap<>();
    private final Map<Long, String> videoStreamNames = new HashMap<>();
    private final Set<Long> mainVideoStreams = new HashSet<>();
    private final Map<Long, int[]> audioStreams = new HashMap<>();
    private final Map<Long, Long> audioSourceObservers = new HashMap<>();
    private final Map<String, Boolean> audioSourceMuted = new HashMap<>();
    private final Map<String, Float> audioSourceVolumes = new HashMap<>();
    private final Set<Long> recordingSessions = new HashSet<>();

    public BroadCaster() {
    }

    public void constructSession(Context context, BroadcastCallback callback, int inputWidth, int inputHeight,
                                 int outputWidth, int outputHeight, int fps, int bitrate, long deviceInstance,
                                 boolean hardwareCodec, long reserved, boolean vbr, PublishStreamMode mode) {
        this.callback = callback;
        this.inputWidth = inputWidth;
        this.inputHeight = inputHeight;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.fps = fps;
        this.bitrate = bitrate;
        this.maxBitrate = bitrate;
        this.deviceInstance = deviceInstance;
        this.hardwareCodec = hardwareCodec;
        this.vbr = vbr;
        this.mode = mode;
        this.constructed = true;
    }

    public void destructSession() {
        endRtmpSession();
        previewing = false;
        constructed = false;
        videoStreams.clear();
        videoStreamNames.clear();
        audioStreams.clear();
        audioSourceObservers.clear();
        recordingSessions.clear();
        callback = null;
    }

    // preview

    public void startPreview() {
        if (!constructed || previewing) {
            return;
        }
        previewing = true;
        reportState(VCSessionState.VCSessionStatePreviewStarted, "");
    }

    public void stopPreview() {
        previewing = false;
    }

    // push

    /**
     * Pushes to the server with the highest weight; the others stay as fallbacks.
     */
    public void startRtmpSessionWithURLEx(RtmpServerInfo[] servers) {
        startRtmpSessionWithURLEx(servers, MAIN_SESSION);
    }

    /**
     * Pushes to the server with the highest weight under a key of its own, so that several pushes
     * run side by side and each can be ended alone.
     */
    public void startRtmpSessionWithURLEx(RtmpServerInfo[] servers, String key) {
        RtmpServerInfo best = null;
        if (servers != null) {
            for (RtmpServerInfo info : servers) {
                if (info != null && (best == null || info.weight > best.weight)) {
                    best = info;
                }
            }
        }
        startSession(key, best != null ? best.rtmpUrl : null, best != null ? best.ipPortList : null);
    }

    public void startRtmpSessionWithURL(String url, String[] ips) {
        startSession(MAIN_SESSION, url, ips);
    }

    private void startSession(String key, String url, String[] ips) {
        if (!constructed) {
            return;
        }
        if (url == null || url.isEmpty()) {
            reportState(VCSessionState.VCSessionStateError, "empty url");
            return;
        }
        sessions.put(key != null ? key : MAIN_SESSION, serverInfoOf(url, ips));
        sessionUrls.put(key != null ? key : MAIN_SESSION, url);
        reportState(VCSessionState.VCSessionStateStarting, url);
        reportState(VCSessionState.VCSessionStateStarted, url);
        report(cb -> cb.onStreamPublished(url));
    }

    /**
     * Ends every push of this session.
     */
    public void endRtmpSession() {
        for (String key : new java.util.ArrayList<>(sessionUrls.keySet())) {
            endRtmpSession(key);
        }
    }

    public void endRtmpSession(String key) {
        String url = sessionUrls.remove(key);
        sessions.remove(key);
        if (url == null) {
            return;
        }
        report(cb -> cb.onStreamClosed(url));
        reportState(VCSessionState.VCSessionStateEnded, url);
    }

    /**
     * The server of the main push, or of the first running one.
     */
    public ConnectedServerInfo getConnectedServerInfo() {
        ConnectedServerInfo info = sessions.get(MAIN_SESSION);
        if (info == null && !sessions.isEmpty()) {
            info = sessions.values().iterator().next();
        }
        return info;
    }

    public String getRemoteIP() {
        ConnectedServerInfo info = getConnectedServerInfo();
        return info != null ? info.ip : "";
    }

    public void stopRtmpServer() {
        rtmpServerRunning = false;
    }

    public void setClientPublicIp(String ip) {
        clientPublicIp = ip;
    }

    // encoder settings

    public void setUpOutputFrameResolution(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setVideoMinBitrate(int bitrate) {
        minBitrate = bitrate;
    }

    public void setVideoMaxBitrate(int bitrate) {
        maxBitrate = bitrate;
        this.bitrate = bitrate;
    }

    public void setAudioSampleRate(int sampleRate) {
        audioSampleRate = sampleRate;
    }

    public void setUseAdaptiveBitrate(boolean adaptive) {
        adaptiveBitrate = adaptive;
    }

    public void forceToUseHardWareCodec(boolean force) {
        hardwareCodec = force;
    }

    public void useVbrMode(boolean vbr) {
        this.vbr = vbr;
    }

    public void setAppRotation(int rotation) {
        appRotation = rotation;
    }

    public void setMirrorMode(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean mirrorMode() {
        return mirror;
    }

    // microphone and audio sources

    public void muteBroadcastMicrophone() {
        microphoneMuted = true;
    }

    public void unMuteBroadcastMicrophone() {
        microphoneMuted = false;
    }

    public void muteIPAudioSource(long sourceId, boolean local) {
        audioSourceMuted.put(sourceId + "/" + local, true);
    }

    public void unmuteIPAudioSource(long sourceId, boolean local) {
        audioSourceMuted.put(sourceId + "/" + local, false);
    }

    public void setIPAudioSourceVolume(long sourceId, float volume, boolean local) {
        audioSourceVolumes.put(sourceId + "/" + local, volume);
    }

    public void addExternalAudioStream(int streamId, boolean useMic, int sampleRate, int channels) {
        audioStreams.put((long) streamId, new int[]{useMic ? 1 : 0, sampleRate, channels});
    }

    public void removeExternalAudioStream(long streamId) {
        audioStreams.remove(streamId);
    }

    public void addExternalAudioSourceObserver(long streamId, long observerId) {
        audioSourceObservers.put(streamId, observerId);
    }

    public void removeExternalAudioSourceObserver(long streamId) {
        audioSourceObservers.remove(streamId);
    }

    public void muteExtraAppAudioStream() {
        extraAppAudioMuted = true;
    }

    public void unmuteExtraAppAudioStream() {
        extraAppAudioMuted = false;
    }

    // video streams

    public void addExternalVideoStream(long streamId, float x, float y, float width, float height,
                                       float cropWidth, float cropHeight, int layer) {
        videoStreams.put(streamId, new float[]{x, y, width, height, cropWidth, cropHeight, layer});
    }

    public void addExternalVideoStream(long streamId, float x, float y, float width, float height,
                                       float cropWidth, float cropHeight, int layer, String name) {
        addExternalVideoStream(streamId, x, y, width, height, cropWidth, cropHeight, layer);
        videoStreamNames.put(streamId, name);
    }

    public void removeExternalVideoStream(long streamId) {
        videoStreams.remove(streamId);
        videoStreamNames.remove(streamId);
        mainVideoStreams.remove(streamId);
    }

    public void setVideoMainStream(long streamId, boolean main) {
        if (main) {
            mainVideoStreams.add(streamId);
        } else {
            mainVideoStreams.remove(streamId);
        }
    }

    public void pushExtraYUVFrame(int width, int height, byte[] data, int stride, int yStride, int uvStride,
                                  long timestamp) {
        if (constructed && data != null) {
            pushedFrames++;
        }
    }

    /**
     * Sends the part x, y, width, height of extra stream sourceId as one frame of the picture;
     * counted once the session exists and the part is not empty.
     */
    public void sendFrame(int x, int y, int width, int height, int bytesPerPixel, int sourceId, long frameInterval,
                          long timestamp) {
        if (constructed && width > 0 && height > 0) {
            sentFrames++;
        }
    }

    // recording

    public void addRecordingSession(long session) {
        recordingSessions.add(session);
    }

    public void removeRecordingSession(long session) {
        recordingSessions.remove(session);
    }

    /**
     * There is no camera image: the snapshot is a black frame of the output size, written as JPEG.
     */
    public boolean takePicture(String path) {
        int width = outputWidth > 0 ? outputWidth : 360;
        int height = outputHeight > 0 ? outputHeight : 640;
        boolean ok = false;
        if (constructed && path != null) {
            Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.BLACK);
            File file = new File(path);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(file)) {
                ok = frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                ok = false;
            } finally {
                frame.recycle();
            }
        }
        if (ok) {
            report(BroadcastCallback::onTakingPicOk);
        } else {
            report(BroadcastCallback::onTakingPicFailed);
        }
        return ok;
    }

    private static ConnectedServerInfo serverInfoOf(String url, String[] ips) {
        ConnectedServerInfo info = new ConnectedServerInfo();
        Uri uri = Uri.parse(url);
        info.domain = uri.getHost() != null ? uri.getHost() : "";
        info.port = uri.getPort() > 0 ? uri.getPort() : DEFAULT_RTMP_PORT;
        info.ip = info.domain;
        if (ips != null && ips.length > 0 && ips[0] != null) {
            String first = ips[0];
            int colon = first.lastIndexOf(':');
            info.ip = colon > 0 ? first.substring(0, colon) : first;
        }
        return info;
    }

    private interface Event {
        void deliver(BroadcastCallback callback);
    }

    private void reportState(final VCSessionState state, final String msg) {
        report(cb -> cb.onConnectionStatusChanged(state, msg));
    }

    private void report(final Event event) {
        final BroadcastCallback cb = callback;
        if (cb != null) {
            handler.post(() -> event.deliver(cb));
        }
    }
}
