/*
 * Declares what a live streaming engine offers its callers: external audio and video sources and
 * raw frames, camera, preview, filter, beauty and zoom control, bitrate, frame rate and
 * StreamConfig settings, RTMP publishing, recording, and music and voice volume. No implementation
 * is given here, so call order and threading are up to the implementing class. State is read back
 * through isStreaming, isPaused, isCameraOpen, getElapsedTime, getServerInfo, getStreamUrl and
 * getRtmpHostIp.
 */
package com.mi.live.engine.streamer;

import android.support.annotation.NonNull;
import android.view.View;

import com.xiaomi.broadcaster.dataStruct.ConnectedServerInfo;
import com.xiaomi.broadcaster.dataStruct.RtmpServerInfo;
import com.xiaomi.rendermanager.videoRender.VideoStreamsView;

import org.json.JSONObject;

/**
 * 流媒体预览引擎接口
 */
public interface StreamEngine {

    void addExternalAudioSource(int param1, boolean param2, int param3, int param4);

    /**
     * Listeners are keyed by a String, and both add and remove report a boolean;
     * removeEventListener takes only the key, so that String alone identifies the listener to
     * drop.
     */
    boolean addEventListener(String param, StreamEngineListener param2);

    void addExternalVideoSource(long param, float param2, float param3, float param4, float param5, float param6, float param7, int param8);

    void setResolution(int param, int param2);

    void setAudioMode(int param, int param2, boolean param3);

    void pushAudioFrame(int param, int param2, byte[] param3, int param4, int param5, int param6, long param7);

    /**
     * Same arguments as pushAudioFrame plus one trailing long, the explicit timestamp the name
     * refers to.
     */
    void pushAudioFrameWithTimestamp(int param, int param2, byte[] param3, int param4, int param5, int param6, long param7, long param9);

    void pushVideoFrame(int param, int param2, int param3, int param4, byte[] param5, long param6, long param8);
    /**
     * Sends one frame of the live picture: the part x, y, width, height of the extra video source
     * sourceId (bytesPerPixel bytes a pixel), frameInterval ms after the one before.
     */
    void sendFrame(int x, int y, int width, int height, int bytesPerPixel, int sourceId, long frameInterval, long timestamp);

    boolean removeEventListener(String param);

    void removeAudioSource(long param);

    void setMirror(boolean param);

    void resume();

    void setBitrate(int param);

    void pause();

    void stopPreview();

    void updateSourceRegion(long param, float param2, float param3, float param4, float param5, boolean param6);

    void startPreview();

    void setSourceVolume(long param);

    void muteAudioSource(long param, boolean param2);

    void setLoopback(boolean param);

    void setVideoFilter(String param);

    void setFrameRate(int param);

    void setFilterIntensity(float param);

    void setStreamConfig(StreamConfig param);

    void startRecording();

    void setActiveSource(long param);

    void enableFaceBeauty();

    boolean isStreaming();

    void setSourceRegion(long param, float param2, float param3, float param4, float param5, boolean param6);

    void disableFaceBeauty();

    ConnectedServerInfo getServerInfo();

    void setBrightness(float param);

    void stopStreaming();

    void setSourceMapping(long param, long param2);

    void setSourceDelay(long param);

    void setAudioMute(boolean param);

    String getStreamUrl();

    void switchCamera();

    void setZoomFactor(double param);

    void setExtraInfo(JSONObject param);

    void setKaraOkParams(JSONObject params);

    void setBitrateRange(int param, int param2);

    boolean isRegionValid(float param, float param2, float param3, float param4);

    void resetZoom();

    void stopRecording();

    void startRtmpSession(@NonNull RtmpServerInfo[] param);

    long getElapsedTime();

    void toggleFlash();

    void setVolume(float param);

    void startAudio();

    void restart();

    void reset();

    boolean isCameraOpen();

    void setPreviewView(View param);

    boolean isPaused();

    void stopAudio();

    boolean setPreviewEnabled(boolean param);

    /**
     * Returns the same StreamConfig type that setStreamConfig accepts, which is built through
     * StreamConfig.Builder.
     */
    StreamConfig getStreamConfig();

    void stopStream();

    void stop();

    void destroy();

    boolean focusAt(float x, float y, int width, int height);

    String getRtmpHostIp();

    void removeRender(VideoStreamsView view);

    void stopMusic();

    void setMusicVolume(float volume);

    void setVoiceVolume(float volume);

    void setReverbType(int type);

    void setHifiMode(int mode);
}
