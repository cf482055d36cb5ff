/*
 * Wraps one SDK Player built in the constructor and tracks two flags, opening and prepared, that
 * decide what start, restart and prepareAsync do. A source set with setDataSource is opened once;
 * the SDK's onPrepared marks it prepared and starts playback when autoPlay is on. stop, reset and
 * release clear both flags, and an error clears opening, so a later start opens again. Positions
 * shown to the user are shifted by progressOffset in both directions, and a recording session id
 * decides whether getSessionTime reports the playback clock.
 */
package com.mi.live.engine.media.player;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

import com.common.log.Logger;
import com.xiaomi.player.Player;
import com.xiaomi.player.enums.PlayerWorkingMode;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's player on top of the player SDK: it keeps the source, the ip lists and the play
 * options, opens the source on start, plays it once prepared when auto play is on, and turns the
 * SDK's callbacks into MediaPlayerApi listener calls and bus events.
 */
public class GalileoPlayer implements MediaPlayerApi {
    static final String TAG = "GalileoPlayer";

    final Player player;
    private final PlayerWorkingMode mode;
    private String url;
    private String host;
    /**
     * On by default, so a prepared source starts playing without a further start call.
     */
    private boolean autoPlay = true;
    /**
     * opening is true from prepareAsync until the SDK reports prepared or an error; together with
     * prepared it keeps prepareAsync from asking the SDK twice.
     */
    private boolean opening;
    private boolean prepared;
    /**
     * With an offset of 5000, seekTo(15000) asks the SDK for 10000, and an SDK position of 10000
     * is shown as 15000.
     */
    private long progressOffset;
    /**
     * Zero means no recording session is attached.
     */
    private long recordingSession;
    private boolean liveMode;
    private boolean lowLatency;
    private boolean fastOpen;
    private boolean screenOn;
    private String userAgent;
    private float speed = 1.0f;
    private float audioGain = 1.0f;
    private float readAhead;
    private String timeoutScenario;
    private long frameTimeout;
    private long bufferTimeout;
    private float[] shiftUp;
    private final java.util.Map<String, Boolean> options = new java.util.HashMap<>();

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    public GalileoPlayer(Context context, String location, PlayerWorkingMode mode, long frameTimeout) {
        this.mode = mode;
        this.frameTimeout = frameTimeout;
        player = new Player(context, location, mode, frameTimeout);
        // The callback is set before any source can be opened, so no prepared or error report is
        // missed.
        player.setCallback(new SdkCallback());
        // Sticky, so a subscriber that registers after the player was built still receives it.
        EventBus.getDefault().postSticky(new PlayerReadyEvent());
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    /**
     * The host is the name the url stands for when the url points at an ip address.
     */
    public void setDataSource(String path, String host) throws IOException {
        Logger.logVerboseTagged(TAG, "setDataSource " + path);
        this.url = path;
        this.host = host;
        // A new source drops the flags of the old one, so the next start opens this source even if
        // the previous one was prepared.
        opening = false;
        prepared = false;
        player.setDataSource(path);
    }

    public String getUrl() {
        return url;
    }

    public void setIpList(String[] ipList, String[] backupIpList) {
        player.setIpList(ipList, backupIpList);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        // Calling this before setDataSource, or after reset, throws instead of opening nothing.
        if (url == null) {
            throw new IllegalStateException("no data source");
        }
        // While an open is in flight or already done, further calls return without touching the
        // SDK.
        if (!opening && !prepared) {
            opening = true;
            player.prepareAsync();
        }
    }

    /**
     * Opens the source first when needed; playback then begins once it is prepared, unless auto
     * play was turned off.
     */
    public void start() {
        if (prepared) {
            player.start();
        } else if (url != null) {
            // With no source set, as after reset, start does nothing instead of throwing as
            // prepareAsync would.
            prepareAsync();
        }
    }

    public void restart() {
        if (prepared) {
            // Seeks the SDK to 0 directly, without progressOffset, so playback goes back to the
            // source's own start.
            player.seekTo(0);
            player.start();
        } else {
            start();
        }
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
        // Clearing both flags makes the next start or prepareAsync open the source again.
        prepared = false;
        opening = false;
    }

    public void reset() {
        player.reset();
        // Clearing url as well means start then does nothing until a new source is set.
        url = null;
        prepared = false;
        opening = false;
    }

    /**
     * Drops the listeners ahead of the release, which runs later on the player thread, so no
     * event reaches a screen that is going away.
     */
    public void prepareRelease() {
        onPreparedListener = null;
        onCompletionListener = null;
        onBufferingUpdateListener = null;
        onSeekCompleteListener = null;
        onVideoSizeChangedListener = null;
        onErrorListener = null;
        onInfoListener = null;
    }

    public void release() {
        // Listeners go first, so no callback from the released SDK player reaches them.
        prepareRelease();
        player.release();
        prepared = false;
        opening = false;
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void seekTo(long time) {
        player.seekTo(time - progressOffset);
    }

    /**
     * The position shown to the user: playback position plus the offset of the part cut before
     * the source.
     */
    public long getCurrentPosition() {
        return player.getCurrentPosition() + progressOffset;
    }

    public long getPlaybackPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public void setProgressOffset(long offset) {
        progressOffset = offset;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public long getCachedBytes() {
        return 0;
    }

    public long getBufferedAmount() {
        return 0;
    }

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    public void setDisplay(SurfaceHolder holder) {
        // A null holder clears the surface.
        player.setSurface(holder != null ? holder.getSurface() : null);
    }

    public void setScreenOn(boolean on) {
        screenOn = on;
    }

    public void setVolume(float left, float right) {
        player.setVolume(left, right);
    }

    public void setScaling(Player.SurfaceGravity gravity, int width, int height) {
        player.setScaling(gravity, width, height);
    }

    public void shiftUp(float shift, float shiftY, float scale, float minScale, float maxScale) {
        shiftUp = new float[]{shift, shiftY, scale, minScale, maxScale};
    }

    public void setOption(String option, boolean enable) {
        options.put(option, enable);
    }

    public void setLiveMode(boolean liveMode) {
        this.liveMode = liveMode;
    }

    public void setLowLatency(boolean lowLatency) {
        this.lowLatency = lowLatency;
    }

    public void setFastOpen(boolean fastOpen) {
        this.fastOpen = fastOpen;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setTimeouts(String scenario, long frameTimeout, long bufferTimeout) {
        this.timeoutScenario = scenario;
        this.frameTimeout = frameTimeout;
        this.bufferTimeout = bufferTimeout;
    }

    public void setAudioGain(float gain) {
        audioGain = gain;
    }

    public void setReadAhead(float readAhead) {
        this.readAhead = readAhead;
    }

    /**
     * The played audio is mixed into this recording session until it is released.
     */
    public void onSessionCreated(long session) {
        recordingSession = session;
    }

    public void onSessionReleased(long session) {
        // Only the attached session clears it: with session 7 attached, releasing session 5 leaves
        // 7 in place.
        if (recordingSession == session) {
            recordingSession = 0;
        }
    }

    /**
     * The time in the played stream that a recording session takes as its audio clock.
     */
    public long getSessionTime() {
        // Zero while no session is attached; otherwise the raw SDK position, without
        // progressOffset.
        return recordingSession != 0 ? player.getCurrentPosition() : 0;
    }

    /**
     * Posted (sticky) when a player has been built and can take a source.
     */
    public static class PlayerReadyEvent {
    }

    /**
     * Posted (sticky) when the source is prepared.
     */
    public static class OnPreparedEvent {
    }

    /**
     * Each listener is checked for null because prepareRelease may have cleared it while the SDK
     * still reports.
     */
    private class SdkCallback implements Player.PlayerCallback {
        @Override
        public void onPrepared() {
            // The flags change before the listener runs, so a listener that calls start reaches
            // player.start directly instead of opening again.
            prepared = true;
            opening = false;
            // Sticky like PlayerReadyEvent, so a late subscriber still learns the source is
            // prepared.
            EventBus.getDefault().postSticky(new OnPreparedEvent());
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(GalileoPlayer.this);
            }
            // With autoPlay off the source stays prepared but not started until start is called.
            if (autoPlay) {
                player.start();
            }
        }

        @Override
        public void onInfo(int what, int extra) {
            if (onInfoListener != null) {
                onInfoListener.onInfo(GalileoPlayer.this, what, extra);
            }
        }

        @Override
        public void onError(int what, int extra) {
            // Only opening is cleared, so a later start or prepareAsync may try to open again;
            // prepared keeps its value.
            opening = false;
            Logger.logWarnTagged(TAG, "onError what=" + what + " url=" + url);
            if (onErrorListener != null) {
                onErrorListener.onError(GalileoPlayer.this, what, extra);
            }
        }

        @Override
        public void onSeekComplete() {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete(GalileoPlayer.this);
            }
        }
    }
}
