/*
 * Keeps every playback setting in fields so the settings outlive the engine player. ensurePlayer
 * builds that player lazily when a non-empty source is opened, then replays the stored settings
 * onto it: volume, display mode, progress offset, timeouts, scaling, shift and IP lists. Playback
 * follows the state field. openSource resets it to STATE_IDLE, start calls prepareAsync, and the
 * prepared callback starts the player only if start was requested and the presenter is active.
 * Completion, errors, pause and stop then move the state on. A failing source falls back on queued
 * backup urls before the listener hears onPlayerState. A separate android MediaPlayer plays
 * background music, which pauses, resumes and stops along with the video.
 */
package com.evteria.live.video.widget;

import android.graphics.SurfaceTexture;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.common.log.Logger;
import com.mi.live.engine.media.MediaInfo;
import com.mi.live.engine.media.player.MediaPlayerApi;
import com.mi.live.engine.player.MediaPlayerImpl;
import com.mi.live.engine.player.PlayerControls;
import com.mi.live.engine.player.PlayerManager;
import com.mi.live.engine.recorder.LivePlayer;
import com.mi.live.engine.recording.RecordingSessionListener;
import com.xiaomi.player.Player;
import com.xiaomi.player.enums.PlayerWorkingMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Drives one player for a player view (SurfaceView or TextureView): keeps the source, volume,
 * scaling and shift settings, builds the engine player when a source is set, hands it the view's
 * surface, and reports the player's events to the {@link PlayerEventListener}.
 * <p>
 * The listener's callbacks are used by the views and controllers in this way: onError() when the
 * first frame is shown (the cover can go), onPlayerState(code) when playback failed,
 * onPlayerMessage(msg) for each info code (msg.what: 3 first frame, 701/702 buffering start/end),
 * onPlayerProgress(percent) for buffering progress, onStart/onPause/onStop as playback changes.
 */
public class VideoPlayerPresenter implements PlayerPresenter {
    private static final String TAG = "VideoPlayerPresenter";

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;
    public static final int STATE_COMPLETED = 6;

    /** Player type: the engine's player. */
    public static final int PLAYER_TYPE_ENGINE = 0;
    /** Player type: the system MediaPlayer. */
    public static final int PLAYER_TYPE_SYSTEM = 1;

    private static final int INFO_VIDEO_RENDERING_START = 3;
    private static final long FRAME_TIMEOUT_MS = 5000;

    /**
     * Shared by all presenters, so each new player gets fresh ids, two per player. For example,
     * the first player gets stream 1 and audio 2, and the next gets 3 and 4.
     */
    private static final AtomicLong SOURCE_IDS = new AtomicLong();

    private int videoWidth;
    private int videoHeight;
    private boolean realTime;
    private PlayerWorkingMode workingMode;
    private int playerType = PLAYER_TYPE_ENGINE;

    private PlayerControls player;
    private SurfaceLayoutHost view;
    private Surface surface;
    /**
     * True takes frames into a Surface wrapped around the view's SurfaceTexture; false uses the
     * view's SurfaceHolder.
     */
    private boolean textureMode = true;
    private boolean active = true;

    private PlayerEventListener listener;

    private String liveId;
    private String url;
    private String host;
    private int videoType;
    private final List<String> backupUrls = new ArrayList<>();

    /**
     * Always one of the STATE_ constants.
     */
    private int state = STATE_IDLE;
    private boolean buffering;
    private boolean autoPlay = true;
    /**
     * Remembers a start() made before the player was ready. onPlayerPrepared reads it, and pause,
     * stop, errors, completion, releasePlayer and reset clear it.
     */
    private boolean playRequested;
    private boolean looping;
    private boolean mute;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    // Background music played next to the video (editor preview), and its volume.
    private android.media.MediaPlayer musicPlayer;
    private float musicVolume = 1f;
    /**
     * End position of the music in ms; 0 means play to the end of the track.
     */
    private long musicEndTime;
    private final android.os.Handler musicHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    private final Runnable musicEndRunnable = new Runnable() {
        @Override
        public void run() {
            if (musicPlayer != null && musicPlayer.isPlaying()) {
                musicPlayer.pause();
            }
        }
    };
    /**
     * A seek waiting for the prepared callback, which applies it once and clears it.
     */
    private long startPosition;
    private long clipEndTime;
    private long elapsedTime;
    private long bufferTime;
    private int bufferStrategy;
    private int playMode;
    private int displayMode;
    private int audioStream;
    private int rotation;
    private boolean hardwareDecode = true;
    private String filter;
    private String errorMessage;

    private Player.SurfaceGravity gravity;
    private int gravityWidth;
    private int gravityHeight;
    private float shiftUpRatio;
    private boolean landscape;
    private float regionPosition;

    private long streamId;
    private long audioSource;

    /**
     * The previous sample used by getNetworkSpeed; it is reset for each new player.
     */
    private long lastSpeedBytes;
    private long lastSpeedTime;

    private boolean autoResume = true;
    /**
     * Set by pause() and cleared only by resetPauseFlag. While set, a new surface does not restart
     * playback.
     */
    private boolean pauseFlag;
    private List<String> localIpList;
    private List<String> httpIpList;

    public VideoPlayerPresenter(int videoWidth, int videoHeight, boolean realTime) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.realTime = realTime;
        // setWorkingMode can change this later, but the new mode only reaches the next player that
        // ensurePlayer builds.
        this.workingMode = realTime ? PlayerWorkingMode.PlayerWorkingLowVideoDelayMode
                : PlayerWorkingMode.PlayerWorkingLipSyncMode;
    }

    /**
     * The view the video is laid out in; it is told when the video size changes.
     */
    public void setView(SurfaceLayoutHost view) {
        this.view = view;
        // Holder mode hands the holder to an existing player here. Texture mode instead waits for
        // onSurfaceCreated.
        if (!textureMode && view != null && view.getSurfaceHolder() != null && player != null) {
            player.setDisplay(view.getSurfaceHolder());
        }
    }

    /**
     * The view went off the window: its surface is no longer drawn to.
     */
    public void onViewDetached() {
        if (player != null) {
            // Detaches the player before the Surface is released, so the player does not keep
            // drawing into a released surface.
            player.setSurface(null);
        }
        releaseSurface();
        view = null;
    }

    /**
     * True renders into the view's SurfaceTexture, false into the SurfaceView's holder.
     */
    public void setTextureMode(boolean textureMode) {
        this.textureMode = textureMode;
    }

    public void onSurfaceCreated(SurfaceTexture surfaceTexture) {
        // Drops any previous Surface before wrapping the new texture, so only one Surface is held
        // at a time.
        releaseSurface();
        surface = new Surface(surfaceTexture);
        if (player != null) {
            player.setSurface(surface);
        }
        // A picture that was paused only because it went off screen comes back by itself.
        if (autoResume && !pauseFlag && state == STATE_PAUSED) {
            start();
        }
    }

    public void onSurfaceChanged(SurfaceTexture surfaceTexture) {
        // Covers a change that arrives after onSurfaceDestroyed has released the Surface.
        if (surface == null) {
            onSurfaceCreated(surfaceTexture);
        }
        if (view != null) {
            view.refreshLayout();
        }
    }

    public void onSurfaceDestroyed() {
        if (player != null) {
            player.setSurface(null);
        }
        releaseSurface();
    }

    private void releaseSurface() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    /**
     * An inactive presenter (its screen is covered) does not start playback.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    public void setPlayerType(int playerType) {
        // Releasing sets the state to IDLE and clears the play request. The next openSource builds
        // a player of the new type.
        if (this.playerType != playerType) {
            this.playerType = playerType;
            releasePlayer();
        }
    }

    public void setWorkingMode(PlayerWorkingMode workingMode) {
        this.workingMode = workingMode;
    }

    public void setRealTimeMode(boolean realTime) {
        this.realTime = realTime;
    }

    /**
     * The broadcast's elapsed time, so that positions of the played stream line up with it.
     */
    public void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
        // Applied to the current player here. ensurePlayer reapplies it to a later player when it
        // is non-zero.
        if (player != null) {
            player.setProgressOffset(elapsedTime);
        }
    }

    public void setBufferTime(float bufferTime) {
        // Drops the fraction, so 1500.7f becomes 1500.
        setBufferDuration((long) bufferTime);
    }

    /**
     * How frames are put on the view: in mode 1 the view transforms the picture itself, so the
     * player neither shifts nor scales it.
     */
    @Override
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        if (player != null) {
            player.setDisplayMode(displayMode);
        }
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setGravity(Player.SurfaceGravity gravity, int width, int height) {
        this.gravity = gravity;
        this.gravityWidth = width;
        this.gravityHeight = height;
        if (player != null) {
            player.setScaling(gravity, width, height);
        }
    }

    /**
     * Moves the picture up by the given share of the screen (portrait only).
     */
    public void setShiftUpRatio(float ratio) {
        shiftUpRatio = ratio;
        applyShiftUp();
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
        applyShiftUp();
        if (view != null) {
            view.adjustVideoLayout(landscape);
        }
    }

    /**
     * The part of the video to show: its vertical position and the margins around it (percent).
     */
    public void setRegion(float position, int left, int right, int top, int bottom) {
        // Only the position is kept; the shift is then re-applied with it.
        regionPosition = position;
        applyShiftUp();
    }

    private void applyShiftUp() {
        if (player != null) {
            // Landscape forces a zero shift. A regionPosition of 0 counts as unset and becomes
            // 0.5. The other three values are passed through unchanged.
            float shift = landscape ? 0f : shiftUpRatio;
            player.shiftUp(shift, regionPosition != 0f ? regionPosition : 0.5f, 0.76f, 1.33f, 1.81f);
        }
    }

    public void setFilter(String filter) {
        this.filter = filter;
        if (player != null) {
            // The option key is "filter:" followed by the filter name.
            player.setOption("filter:" + filter, true);
        }
    }

    public void setVolume(float volume) {
        setVolume(volume, volume);
    }

    public int getVideoWidth() {
        // Uses the player's size once it reports a positive one; otherwise returns the constructor
        // value or the last size reported.
        if (player != null && player.getVideoWidth() > 0) {
            return player.getVideoWidth();
        }
        return videoWidth;
    }

    public int getVideoHeight() {
        if (player != null && player.getVideoHeight() > 0) {
            return player.getVideoHeight();
        }
        return videoHeight;
    }

    /**
     * The id under which the played video is fed to the stream engine, 0 without a player.
     */
    public long getStreamId() {
        // The ids stay in their fields after release but read as 0 while there is no player.
        return player != null ? streamId : 0;
    }

    /**
     * The id of the played audio as a source of the stream engine, 0 without a player.
     */
    public long getAudioSource() {
        return player != null ? audioSource : 0;
    }

    /**
     * True while no source is being opened or played.
     */
    public boolean isIdle() {
        // PREPARED, PAUSED, COMPLETED and ERROR all count as not idle.
        return state == STATE_IDLE || state == STATE_STOPPED;
    }

    @Override
    public void setVideoPath(String liveId, String url, String host) {
        // Keeps the video type from the previous call.
        setVideoPath(liveId, url, host, videoType);
    }

    public void setVideoPath(String url, String host) {
        setVideoPath(null, url, host, videoType);
    }

    /**
     * @param liveId the live the stream belongs to (for the log), may be null
     * @param type   the kind of video the caller plays
     */
    public void setVideoPath(String liveId, String url, String host, int type) {
        this.liveId = liveId;
        this.videoType = type;
        // A new path drops leftover backups. setUrlsWithBackups therefore adds its backups after
        // making this call.
        backupUrls.clear();
        openSource(url, host);
    }

    /**
     * Starts or resumes playback; reason goes to the log.
     */
    public void play(String reason) {
        Logger.logVerboseTagged(TAG, "play " + reason + " url=" + url);
        start();
    }

    public void play(String url, String host) {
        setVideoPath(url, host);
        start();
    }

    public void play(String liveId, String url, String host) {
        play(liveId, url, host, videoType);
    }

    public void play(String liveId, String url, String host, int type) {
        setVideoPath(liveId, url, host, type);
        start();
    }

    @Override
    public void seekTo(long position) {
        // With a player the seek goes straight through. Without one, the position waits for
        // onPlayerPrepared.
        if (player != null) {
            player.seekTo(position);
        } else {
            startPosition = position;
        }
    }

    private void openSource(String url, String host) {
        // Only a player that is past IDLE needs stopping and resetting.
        if (player != null && state != STATE_IDLE) {
            player.stop();
            player.reset();
        }
        this.url = url;
        this.host = host;
        errorMessage = null;
        buffering = false;
        state = STATE_IDLE;
        // An empty url stops after clearing the state and errors, so no data source is set.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ensurePlayer();
        try {
            player.setDataSource(url, host);
        } catch (IOException | RuntimeException e) {
            Logger.logMiLiveThrowable(e);
            // A failure to set the source takes the same path as a player error, so it can move on
            // to a backup url.
            onPlayerError(-1, e.toString());
        }
    }

    private void ensurePlayer() {
        if (player != null) {
            return;
        }
        // The system type takes priority. Otherwise realTime chooses between LivePlayer and
        // PlayerManager.
        if (playerType == PLAYER_TYPE_SYSTEM) {
            player = new MediaPlayerImpl();
        } else if (realTime) {
            player = new LivePlayer(workingMode, FRAME_TIMEOUT_MS, "", "");
        } else {
            player = new PlayerManager(workingMode, FRAME_TIMEOUT_MS, "", "");
        }
        // Two fresh ids are drawn for every player built.
        streamId = SOURCE_IDS.incrementAndGet();
        audioSource = SOURCE_IDS.incrementAndGet();
        lastSpeedBytes = 0;
        lastSpeedTime = 0;

        player.setOnPreparedListener(mp -> onPlayerPrepared());
        player.setOnInfoListener((mp, what, extra) -> {
            onPlayerInfo(what, extra);
            return true;
        });
        player.setOnErrorListener((mp, what, extra) -> {
            onPlayerError(what, "player error " + what + "/" + extra);
            return true;
        });
        player.setOnCompletionListener(mp -> onPlayerCompleted());
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (listener != null) {
                listener.onPlayerProgress(percent);
            }
        });
        player.setOnVideoSizeChangedListener((mp, width, height, sarNum, sarDen) -> onVideoSizeChanged(width, height));

        // Auto play is off so that onPlayerPrepared and start() decide when playback begins.
        player.setAutoPlay(false);
        // Mute plays at 0 but keeps the stored volumes, so unmuting restores them.
        player.setVolume(mute ? 0f : leftVolume, mute ? 0f : rightVolume);
        player.setDisplayMode(displayMode);
        if (elapsedTime != 0) {
            player.setProgressOffset(elapsedTime);
        }
        if (bufferTime > 0) {
            player.setTimeouts(url, FRAME_TIMEOUT_MS, bufferTime);
        }
        if (gravity != null) {
            player.setScaling(gravity, gravityWidth, gravityHeight);
        }
        applyShiftUp();
        if (localIpList != null || httpIpList != null) {
            player.setIpList(localIpList, httpIpList);
        }
        // If no surface or holder exists yet, the surface callbacks attach one later.
        if (textureMode) {
            if (surface != null) {
                player.setSurface(surface);
            }
        } else if (view != null && view.getSurfaceHolder() != null) {
            player.setDisplay(view.getSurfaceHolder());
        }
    }

    private void onPlayerPrepared() {
        state = STATE_PREPARED;
        // The pending seek is cleared after use, so a later prepare does not seek again.
        if (startPosition > 0) {
            player.seekTo(startPosition);
            startPosition = 0;
        }
        if (listener != null) {
            listener.onPrepared();
        }
        // An inactive presenter stays PREPARED; a later start() while active plays from there.
        if (playRequested && active) {
            startPlayer();
        }
    }

    private void onPlayerInfo(int what, int extra) {
        // The buffering flag is what isBuffering reports.
        if (what == 701) {
            buffering = true;
        } else if (what == 702) {
            buffering = false;
        }
        if (listener != null) {
            // The message carries what as the info code and arg1 as extra, and has no target
            // handler.
            listener.onPlayerMessage(Message.obtain(null, what, extra, 0));
            if (what == INFO_VIDEO_RENDERING_START) {
                listener.onError();
            }
        }
    }

    private void onPlayerError(int code, String message) {
        errorMessage = message;
        // A failed source falls back on the next backup url, if any.
        if (!backupUrls.isEmpty()) {
            // For example, with urls [a, b, c], a failing opens b and leaves [c], and b failing
            // opens c. Only when c also fails does the state become ERROR and the listener get the
            // code.
            String next = backupUrls.remove(0);
            Logger.logWarnTagged(TAG, "switch to backup url " + next);
            boolean wasRequested = playRequested;
            openSource(next, host);
            // Playback restarts on the backup only if start had been requested.
            if (wasRequested) {
                start();
            }
            // The listener hears nothing about errors that a backup absorbs.
            return;
        }
        state = STATE_ERROR;
        playRequested = false;
        if (listener != null) {
            listener.onPlayerState(code);
        }
    }

    private void onPlayerCompleted() {
        // Looping restarts from 0 without any state change or listener callback.
        if (looping && player != null) {
            player.seekTo(0);
            player.start();
            return;
        }
        state = STATE_COMPLETED;
        playRequested = false;
        if (listener != null) {
            listener.onStop();
        }
    }

    private void onVideoSizeChanged(int width, int height) {
        // Non-positive sizes are ignored and the previous size is kept.
        if (width <= 0 || height <= 0) {
            return;
        }
        videoWidth = width;
        videoHeight = height;
        if (view != null) {
            view.adjustVideoLayout(landscape);
            view.setVideoLayout(landscape);
            view.refreshLayout();
        }
    }

    private void startPlayer() {
        player.start();
        state = STATE_PLAYING;
        if (listener != null) {
            listener.onStart();
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release2();
            // With the field cleared, the next openSource builds a fresh player through
            // ensurePlayer.
            player = null;
        }
        state = STATE_IDLE;
        playRequested = false;
        buffering = false;
    }

    @Override
    public void prepareAsync() {
        // Runs only from IDLE with a player, so repeated calls while preparing do nothing.
        if (player == null || state != STATE_IDLE) {
            return;
        }
        state = STATE_PREPARING;
        if (player instanceof MediaPlayerApi) {
            // The system player opened and prepared the source when it was set.
            return;
        }
        // The engine player opens the source on start; with auto play off it only prepares.
        player.setAutoPlay(false);
        player.start();
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
        // While muted only the fields change; setMute applies the stored volumes when sound is
        // turned back on.
        if (player != null && !mute) {
            player.setVolume(leftVolume, rightVolume);
        }
    }

    @Override
    public void setRotation(int degrees) {
        rotation = degrees;
        if (view != null) {
            view.refreshLayout();
        }
    }

    @Override
    public void setVideoSize(int width, int height) {
        onVideoSizeChanged(width, height);
    }

    @Override
    public void setStartPosition(long startPosition) {
        // Seeks right away only when the player is prepared; otherwise the position waits for the
        // prepared callback.
        if (player != null && (state == STATE_PREPARED || state == STATE_PLAYING || state == STATE_PAUSED)) {
            player.seekTo(startPosition);
        } else {
            this.startPosition = startPosition;
        }
    }

    @Override
    public void setPlayerListener(PlayerEventListener playerCallback) {
        listener = playerCallback;
    }

    @Override
    public void setDataSource(String url) {
        setVideoPath(url, null);
    }

    @Override
    public void setClipRange(String url, long start_time, long end_time) {
        setVideoPath(url, null);
        // Set after setVideoPath, so the prepared callback applies the start time.
        startPosition = start_time;
        clipEndTime = end_time;
    }

    @Override
    public void setDataSourceWithHeader(String url, String header) {
        // The header is passed in the host argument.
        setVideoPath(url, header);
    }

    @Override
    public void setDataSourceWithKeys(String url, String encKey, String encIv) {
        setVideoPath(url, null);
    }

    @Override
    public void setUrlsWithBackups(List<String> urls, List<String> types) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        setVideoPath(urls.get(0), null);
        // Backups must be added after setVideoPath, because that call clears the list. For
        // example, [a, b, c] plays a and queues b and c.
        backupUrls.addAll(urls.subList(1, urls.size()));
    }

    @Override
    public void setLooping(boolean isLoop) {
        looping = isLoop;
    }

    @Override
    public void start() {
        // An inactive presenter does not even record the request.
        if (!active) {
            return;
        }
        // The request is recorded before the player check, so a player built later still starts
        // once it is prepared.
        playRequested = true;
        if (player == null) {
            return;
        }
        if (state == STATE_PREPARED || state == STATE_PAUSED || state == STATE_PLAYING
                || state == STATE_COMPLETED) {
            // A completed video restarts from 0.
            if (state == STATE_COMPLETED) {
                player.seekTo(0);
            }
            startPlayer();
        } else if (state == STATE_IDLE || state == STATE_STOPPED || state == STATE_ERROR) {
            // STOPPED and ERROR are reset to IDLE so that prepareAsync prepares the existing
            // player again.
            state = STATE_IDLE;
            prepareAsync();
        }
    }

    @Override
    public void setAudioStream(int channel) {
        audioStream = channel;
    }

    @Override
    public void setBufferDuration(long time) {
        bufferTime = time;
        if (player != null) {
            player.setTimeouts(url, FRAME_TIMEOUT_MS, time);
        }
    }

    @Override
    public void setMute(boolean isMute) {
        mute = isMute;
        if (player != null) {
            player.setVolume(isMute ? 0f : leftVolume, isMute ? 0f : rightVolume);
        }
    }

    @Override
    public void pause() {
        playRequested = false;
        pauseFlag = true;
        // Cancels the music end timer; resume posts it again with the time that remains.
        musicHandler.removeCallbacks(musicEndRunnable);
        if (musicPlayer != null && musicPlayer.isPlaying()) {
            musicPlayer.pause();
        }
        // Only a playing video is paused. A pause during preparation just clears the request, so
        // the prepared callback does not start playback.
        if (player != null && state == STATE_PLAYING) {
            player.pause();
            state = STATE_PAUSED;
            if (listener != null) {
                listener.onPause();
            }
        }
    }

    @Override
    public void setHardwareDecode(boolean canUseMediacodec) {
        hardwareDecode = canUseMediacodec;
        if (player != null) {
            player.setOption("mediacodec", canUseMediacodec);
        }
    }

    @Override
    public void setBufferStrategy(int type) {
        bufferStrategy = type;
        if (player != null) {
            player.setReadAhead(type);
        }
    }

    @Override
    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    @Override
    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    @Override
    public void setAutoPlay(boolean auto) {
        autoPlay = auto;
        if (auto) {
            // True counts as a start request, but false does not clear an existing one.
            playRequested = true;
        }
    }

    @Override
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    @Override
    public boolean isPrepared() {
        return state == STATE_PREPARED || state == STATE_PLAYING || state == STATE_PAUSED
                || state == STATE_COMPLETED;
    }

    @Override
    public String getDataSource() {
        return url;
    }

    @Override
    public void resume() {
        // start() still checks active; the music resumes either way.
        start();
        if (musicPlayer != null && !musicPlayer.isPlaying()) {
            // For example, musicEndTime 30000 at position 12000 leaves a 18000ms timer. With no
            // end time the music plays on, and with no time left it stays paused.
            long remaining = musicEndTime - musicPlayer.getCurrentPosition();
            if (musicEndTime <= 0) {
                musicPlayer.start();
            } else if (remaining > 0) {
                musicPlayer.start();
                musicHandler.removeCallbacks(musicEndRunnable);
                musicHandler.postDelayed(musicEndRunnable, remaining);
            }
        }
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public boolean isBuffering() {
        return buffering;
    }

    @Override
    public void reset() {
        // Clears the source, backups and pending seek, but keeps the player object and its
        // settings.
        if (player != null) {
            player.stop();
            player.reset();
        }
        url = null;
        host = null;
        backupUrls.clear();
        state = STATE_IDLE;
        playRequested = false;
        buffering = false;
        startPosition = 0;
    }

    @Override
    public long getBufferedPosition() {
        return player != null ? player.getBufferedAmount() : 0;
    }

    /**
     * Bytes per second received since the last call.
     */
    @Override
    public long getNetworkSpeed() {
        if (player == null) {
            return 0;
        }
        long now = System.currentTimeMillis();
        long bytes = player.getCachedBytes();
        long speed = 0;
        // Needs a previous sample, a later time and a byte count that has not shrunk. For example,
        // 500000 more bytes over 2000ms gives 250000 B/s. The first call returns 0 and only
        // records a sample.
        if (lastSpeedTime > 0 && now > lastSpeedTime && bytes >= lastSpeedBytes) {
            speed = (bytes - lastSpeedBytes) * 1000 / (now - lastSpeedTime);
        }
        lastSpeedBytes = bytes;
        lastSpeedTime = now;
        return speed;
    }

    @Override
    public RecordingSessionListener getRecordingSessionListener() {
        // Returns null unless the current player implements RecordingSessionListener.
        return player instanceof RecordingSessionListener ? (RecordingSessionListener) player : null;
    }

    @Override
    public void setBackgroundMusic(String path, long begin, long end) {
        // Releasing first keeps at most one music player.
        releaseBackgroundMusic();
        // An end at or before begin means no end limit.
        musicEndTime = end > begin ? end : 0;
        if (TextUtils.isEmpty(path)) {
            return;
        }
        musicPlayer = new android.media.MediaPlayer();
        try {
            musicPlayer.setDataSource(path);
            musicPlayer.prepare();
            musicPlayer.seekTo((int) begin);
            musicPlayer.setVolume(musicVolume, musicVolume);
            musicPlayer.start();
            if (end > begin) {
                musicHandler.postDelayed(musicEndRunnable, end - begin);
            }
        } catch (IOException | RuntimeException e) {
            Logger.logWarnTagged(TAG, "setBackgroundMusic failed " + e);
            // After a failure, no music player is left.
            releaseBackgroundMusic();
        }
    }

    public void setBackgroundMusicVolume(float volume) {
        musicVolume = volume;
        if (musicPlayer != null) {
            musicPlayer.setVolume(volume, volume);
        }
    }

    private void releaseBackgroundMusic() {
        musicHandler.removeCallbacks(musicEndRunnable);
        if (musicPlayer != null) {
            musicPlayer.release();
            musicPlayer = null;
        }
    }

    @Override
    public void stop() {
        playRequested = false;
        // Unlike pause, stop releases the music entirely.
        releaseBackgroundMusic();
        // The listener hears onStop only when the source was past IDLE.
        if (player != null && state != STATE_IDLE) {
            player.stop();
            state = STATE_STOPPED;
            if (listener != null) {
                listener.onStop();
            }
        }
    }

    @Override
    public void release() {
        releaseBackgroundMusic();
        // After release, a new openSource can still build a player.
        releasePlayer();
        releaseSurface();
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public boolean isLive() {
        return realTime;
    }

    /**
     * Switches between hardware and software decoding and reopens the source where it was.
     */
    @Override
    public void switchDecoder() {
        // The option is set on the old player before reopening, and the stored flag is kept for
        // later.
        setHardwareDecode(!hardwareDecode);
        if (player != null && !TextUtils.isEmpty(url)) {
            // Position and playing state are read before openSource resets the state. The position
            // returns through startPosition when the source is prepared again.
            long position = getCurrentPosition();
            boolean wasPlaying = isPlaying();
            openSource(url, host);
            startPosition = position;
            if (wasPlaying) {
                start();
            }
        }
    }

    @Override
    public MediaInfo getMediaInfo() {
        return null;
    }

    @Override
    public void resetVideoPath(String url, String host) {
        // Only stores the url and host. reconnect and reload open them.
        this.url = url;
        this.host = host;
    }

    @Override
    public void setIpList(List<String> localIpList, List<String> httpIpList) {
        this.localIpList = localIpList;
        this.httpIpList = httpIpList;
        if (player != null) {
            player.setIpList(localIpList, httpIpList);
        }
    }

    @Override
    public String getIp() {
        // Prefers the local list, then the http list, then returns "".
        if (localIpList != null && !localIpList.isEmpty()) {
            return localIpList.get(0);
        }
        if (httpIpList != null && !httpIpList.isEmpty()) {
            return httpIpList.get(0);
        }
        return "";
    }

    @Override
    public long getPlayedTime() {
        return getCurrentPosition();
    }

    @Override
    public long getResumePosition() {
        // Without a player, returns the pending start position.
        return player != null ? player.getCurrentPosition() : startPosition;
    }

    @Override
    public int getRotation() {
        return rotation;
    }

    @Override
    public void reconnect(long position) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        openSource(url, host);
        // A position of 0 means no seek, because the prepared callback seeks only when the
        // position is above 0.
        startPosition = position;
        start();
    }

    @Override
    public void reload() {
        reconnect(0);
    }

    @Override
    public void resetPauseFlag() {
        // Lets onSurfaceCreated resume a paused picture again.
        pauseFlag = false;
    }

    @Override
    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }

    @Override
    public void resume(String reason) {
        Logger.logVerboseTagged(TAG, "resume " + reason + " url=" + url);
        resume();
    }

    @Override
    public String getDebugInfo() {
        return "url: " + url
                + "\nhost: " + host
                + "\nip: " + getIp()
                + "\nstate: " + state
                + "\nsize: " + getVideoWidth() + "x" + getVideoHeight()
                + "\nposition: " + getCurrentPosition() + "/" + getDuration()
                + "\nbuffered: " + getBufferedPosition();
    }
}
