/*
 * The common control surface implemented by both PlayerManager, which drives a GalileoPlayer, and
 * MediaPlayerImpl, which drives the platform MediaPlayer, so callers can switch backends without
 * changing call sites. The two differ in detail: many setters are no-ops in one or both, and
 * getters fall back to 0 or an empty value when a backend has nothing to report.
 */
package com.mi.live.engine.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.mi.live.engine.media.player.MediaPlayerApi;
import com.xiaomi.player.Player;

import java.io.IOException;
import java.util.List;

public interface PlayerControls {

    void setOption(String s, boolean enable);

    void shiftUp(float s, float v1, float v2, float v3, float v4);

    void setVolume(float v1, float v2);

    /**
     * PlayerManager forwards the two ints to GalileoPlayer as width and height; MediaPlayerImpl
     * uses only gravity.
     */
    void setScaling(Player.SurfaceGravity gravity, int mode, int property);

    void setOnInfoListener(MediaPlayerApi.OnInfoListener listener);

    void setOnPreparedListener(MediaPlayerApi.OnPreparedListener listener);

    void setOnErrorListener(MediaPlayerApi.OnErrorListener listener);

    void setOnCompletionListener(MediaPlayerApi.OnCompletionListener listener);

    void setDataSource(String dataPath, String dataPath2) throws IOException,
            IllegalArgumentException, SecurityException,
            IllegalStateException;

    void setScreenOn(boolean keepScreenOn);

    void setUserAgent(String userAgent);

    int getVideoWidth();

    int getVideoHeight();

    void setSurface(Surface holder);

    void setDisplay(SurfaceHolder holder);

    void setOnBufferingUpdateListener(MediaPlayerApi.OnBufferingUpdateListener listener);

    void seekTo(long time);

    void start();

    void restart();

    void reset();

    void pause();

    long getDuration();

    void stop();

    /**
     * PlayerManager defers the actual release to its executor, while MediaPlayerImpl releases at
     * once.
     */
    void release2();

    /**
     * PlayerManager returns "" without a player; MediaPlayerImpl always returns null.
     */
    String getUrl();

    long getCurrentPosition();

    void setAutoPlay(boolean autoPlay);

    void setOnSeekCompleteListener(MediaPlayerApi.OnSeekCompleteListener listener);

    void setOnVideoSizeChangedListener(MediaPlayerApi.OnVideoSizeChangedListener listener);

    long getPlaybackPosition();

    void setDisplayMode(int count);

    void setTimeouts(String scenario, long frameTimeout, long bufferTimeout);

    long getCachedBytes();

    void setIpList(List<String> hostList, List<String> backupHostList);

    void setAudioGain(float mode);

    long getBufferedAmount();

    void setSpeed(float count);

    void setRenderSize(int r_w, int r_h);

    void setReadAhead(float readAheadThreshold);

    void setProgressOffset(float offset);
}
