/*
 * Owns one GalileoPlayer per instance and forwards PlayerControls and recording-session calls to
 * it. While no player is held, each call does nothing or returns 0 or empty. Players are built
 * only on the static single-thread EXECUTOR. preStart queues a PreStartTask that builds a player,
 * optionally points it at a stream and starts it, then parks it in sWatchPlayer. The constructor
 * takes that parked player if present; otherwise it queues its own PreStartTask and blocks until
 * it finishes. release2 likewise queues a ReleaseTask, so release follows every task queued before
 * it. Host lists are de-duplicated and given a default port before reaching the player.
 */
package com.mi.live.engine.player;

import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.engine.base.GalileoDeviceManager;
import com.mi.live.engine.media.player.GalileoPlayer;
import com.mi.live.engine.media.player.MediaPlayerApi;
import com.mi.live.engine.recording.RecordingSessionListener;
import com.xiaomi.player.Player;
import com.xiaomi.player.enums.PlayerWorkingMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class PlayerManager implements PlayerControls, RecordingSessionListener {
    public static final String TAG = "l";

    /**
     * Shared by every PlayerManager and MediaPlayerImpl. Being single-threaded, it runs player
     * construction, data-source setup and release one at a time in submission order.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Stays null if construction failed, and ReleaseTask clears it; every method that uses it
     * checks it first.
     */
    protected GalileoPlayer player;

    /**
     * A player built ahead of time by a PreStartTask, waiting for the next constructor to claim
     * it. It is volatile because it is shared between the executor thread and constructor callers.
     */
    private volatile static GalileoPlayer sWatchPlayer;

    public PlayerManager(PlayerWorkingMode mode, long frameTimeout, String locationHeader, String locationPort) {
        // reuse the player created ahead by preStart(), if any
        if (sWatchPlayer != null) {
            Logger.logVerboseTagged(TAG, "sWatchPlayer != null");
            player = sWatchPlayer;
            sWatchPlayer = null;
        } else {
            int timerTag = Logger.startTimer("new GalileoPlayer");

            Logger.logVerboseTagged(TAG, "mIjkMediaPlayer == null,go to new");

            PreStartTask task = new PreStartTask(mode, frameTimeout, locationHeader, locationPort, null,
                    null, null, null, false);
            Future<GalileoPlayer> galileoPlayerFuture = EXECUTOR.submit(task);
            try {
                // Blocks the calling thread until this task has run, along with any tasks queued
                // before it. If a preStart task ran first, the player it parked is returned
                // instead of a new bare one.
                player = galileoPlayerFuture.get();
                // createPlayer also parks its result in sWatchPlayer, so it is cleared here to
                // keep the next constructor from taking this same player.
                sWatchPlayer = null;
            } catch (InterruptedException e) {
                // On interruption or a build failure, player stays null and every method below
                // then does nothing.
                Logger.logMiLiveThrowable(e);
            } catch (ExecutionException e) {
                Logger.logMiLiveThrowable(e);
            }
            Logger.stopTimer(timerTag);
        }
    }

    /**
     * Initializes the device manager that ReleaseTask later destroys. Then creates a player for
     * the given location, with aspect-fill scaling over the full screen and a vertical shift.
     */
    private static GalileoPlayer buildPlayer(PlayerWorkingMode mode, long frameTimeout, String locationHeader, String locationPort) {
        GalileoDeviceManager.INSTANCE.init();

        // e.g. "host" and "8080" give "host:8080"; an empty or null port gives an empty location
        // whatever the header.
        String location = TextUtils.isEmpty(locationPort) ? "" : locationHeader + ":" + locationPort;

        GalileoPlayer builder = new GalileoPlayer(ServiceLocator.getApplication(), location, mode, frameTimeout);
        builder.setScaling(Player.SurfaceGravity.SurfaceGravityResizeAspectFill, ServiceLocator.getDisplayInfo().getScreenWidth(), ServiceLocator.getDisplayInfo().getScreenHeight());
        // Half of the screen height left over by a 16:9 strip at full width, in integer math: a
        // 1080x1920 screen gives (1920 - 607) / 2 = 656 px.
        int scolBarHeight = (ServiceLocator.getDisplayInfo().getScreenHeight() - ServiceLocator.getDisplayInfo().getScreenWidth() * 9 / 16) / 2;
        float gap = scolBarHeight - ServiceLocator.getDisplayInfo().dpToPx(140.0F);
        // The first argument is the gap as a fraction of half the screen height. If dpToPx(140)
        // were 420, gap is 236 and 236 * 2 / 1920 is about 0.246.
        builder.shiftUp(gap * 2.0F / ServiceLocator.getDisplayInfo().getScreenHeight(), 0.5f, 0.76f, 1.33f, 1.81f);
        return builder;
    }


    @Override
    public void setProgressOffset(float progressOffset) {
        if (player != null) {
            // The cast truncates toward zero, so 2.9 becomes 2 and any fraction below 1 becomes 0.
            player.setProgressOffset((long) progressOffset);
        }
    }
    @Override
    public void setOption(String s, boolean b) {
        if (player != null) {
            player.setOption(s, b);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        if (player != null) {
            player.setDisplay(surfaceHolder);
        }
    }

    @Override
    public void setOnPreparedListener(MediaPlayerApi.OnPreparedListener listener) {
        if (player != null) {
            player.setOnPreparedListener(listener);
        }
    }

    @Override
    public void setOnCompletionListener(MediaPlayerApi.OnCompletionListener listener) {
        Logger.logWarnTagged(TAG, "setOnCompletionListener:" + listener);
        Logger.logWarnTagged(TAG, "mIjkMediaPlayer:" + player);
        if (player != null) {
            player.setOnCompletionListener(listener);
        }
    }

    @Override
    public void setOnBufferingUpdateListener(MediaPlayerApi.OnBufferingUpdateListener listener) {
        if (player != null) {
            player.setOnBufferingUpdateListener(listener);
        }
    }

    @Override
    public void setOnSeekCompleteListener(MediaPlayerApi.OnSeekCompleteListener listener) {
        if (player != null) {
            player.setOnSeekCompleteListener(listener);
        } else {
            Logger.logVerboseTagged(TAG, "setOnSeekCompleteListener mIjkMediaPlayer is null");
        }
    }

    @Override
    public void setOnVideoSizeChangedListener(MediaPlayerApi.OnVideoSizeChangedListener listener) {
        if (player != null) {
            player.setOnVideoSizeChangedListener(listener);
        }
    }

    @Override
    public void setOnErrorListener(MediaPlayerApi.OnErrorListener listener) {
        if (player != null) {
            player.setOnErrorListener(listener);
        }
    }

    @Override
    public void setOnInfoListener(MediaPlayerApi.OnInfoListener listener) {
        if (player != null) {
            player.setOnInfoListener(listener);
        }
    }

    @Override
    public void setDataSource(String path, String friendlyName) throws IOException,
            IllegalArgumentException, SecurityException, IllegalStateException {
        if (player != null) {
            // Unlike MediaPlayerImpl, this calls the player synchronously on the caller's thread.
            player.setDataSource(path, friendlyName);
        }
    }

    @Override
    public void setScreenOn(boolean on) {
        if (player != null) {
            player.setScreenOn(on);
        }
    }

    @Override
    public void setAutoPlay(boolean b) {
        if (player != null) {
            player.setAutoPlay(b);
        }
    }

    @Override
    public int getVideoWidth() {
        // Getters report 0 while no player is held; getUrl reports "".
        return player != null ? player.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return player != null ? player.getVideoHeight() : 0;
    }

    @Override
    public void seekTo(long time) {
        if (player != null) {
            player.seekTo(time);
        }
    }

    @Override
    public void start() {
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void restart() {
        if (player != null) {
            player.restart();
        }
    }

    @Override
    public void reset() {
        if (player != null) {
            player.reset();
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    /**
     * The player itself is released later on the player executor.
     */
    @Override
    public void release2() {
        if (player != null) {
            // prepareRelease runs at once on the caller's thread; the release itself waits for
            // every task already queued.
            player.prepareRelease();
        }
        // player stays non-null until ReleaseTask runs, so calls made in between still reach the
        // player.
        if (player != null) {
            Logger.logVerboseTagged(TAG, "release() mIjkMediaPlayer!=null");
            EXECUTOR.execute(new ReleaseTask(this));
        } else {
            Logger.logVerboseTagged(TAG, "release() mIjkMediaPlayer==null");
        }
    }

    @Override
    public String getUrl() {
        return player != null ? player.getUrl() : "";
    }

    @Override
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public void setVolume(float left, float right) {
        if (player != null) {
            player.setVolume(left, right);
        }
    }

    @Override
    public long getPlaybackPosition() {
        return player != null ? player.getPlaybackPosition() : 0;
    }

    @Override
    public void setScaling(Player.SurfaceGravity gravity, int width, int height) {
        if (player != null) {
            player.setScaling(gravity , width, height);
        }
    }

    @Override
    public void setDisplayMode(int count) {

    }

    @Override
    public void setUserAgent(String s1) {

    }

    @Override
    public void setTimeouts(String s, long frameTimeout, long bufferTimeout) {

    }

    @Override
    public void setSpeed(float speed) {

    }

    @Override
    public void setRenderSize(int r_w, int r_h) {

    }

    @Override
    public void shiftUp(float s, float v1, float v2, float v3, float v4) {
        if (player != null) {
            Logger.logWarnTagged(TAG, "shiftUp" + s + " " + v1 + " " + v2 + " " + v3 + " " + v4);
            player.shiftUp(s, v1, v2, v3, v4);
        }
    }

    @Override
    public long getCachedBytes() {
        return player != null ? player.getCachedBytes() : 0;
    }

    @Override
    public void onSessionCreated(long mediaId) {
        if (player != null) {
            player.onSessionCreated(mediaId);
        }
    }

    @Override
    public void onSessionReleased(long mediaId) {
        if (player != null) {
            player.onSessionReleased(mediaId);
        }
    }

    @Override
    public void setAudioGain(float audioGain) {

    }

    @Override
    public void setReadAhead(float readAheadThreshold) {

    }

    @Override
    public long getBufferedAmount() {
        return player != null ? player.getBufferedAmount() : 0;
    }

    @Override
    public long getAudioTimestamp() {
        // Reports the player's session time, or 0 without a player.
        if (player != null) {
            return player.getSessionTime();
        }

        return 0;
    }

    private static String portSuffix(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http://")) {
                return ":80";
            }
        }
        return "";
    }

    /**
     * Builds the player's host array. Null or empty input, or no player, gives an empty array.
     * Duplicates are dropped, keeping first-seen order, and port-less entries get portSuffix of
     * the player's URL.
     */
    private static String[] toHostList(List<String> ipList, GalileoPlayer player) {
        if (ipList == null || ipList.isEmpty()) {
            return new String[0];
        }
        if (player == null) {
            return new String[0];
        }

        int index = 0;
        Set<String> hostSet = new LinkedHashSet<>();
        hostSet.addAll(ipList);
        // Sized from the de-duplicated set, so the loop fills every slot.
        String[] hosts = new String[hostSet.size()];
        for (String host : hostSet) {
            // hosts without an explicit port get the port of the current url's scheme
            if (!host.contains(":")) {
                host += portSuffix(player.getUrl());
            }

            hosts[index++] = host;
        }
        return hosts;
    }

    @Override
    public void setIpList(List<String> hosts, List<String> backupHosts) {
        if (player != null) {
            List<String> filteredBackups = null;
            // Backups are filtered only when both lists are non-empty, dropping any backup that is
            // also a primary: [a, b] with backups [b, c] leaves [c]. Otherwise filteredBackups
            // stays null and the player gets no backups, even if backupHosts was non-empty.
            if (hosts != null && !hosts.isEmpty() && backupHosts != null && !backupHosts.isEmpty()) {
                filteredBackups = new ArrayList<>();
                filteredBackups.addAll(backupHosts);
                filteredBackups.removeAll(hosts);
            }
            player.setIpList(toHostList(hosts, player), toHostList(filteredBackups, player));

        } else {
            Logger.logVerboseTagged(TAG, "setIpList mIjkMediaPlayer==null");
        }
    }

    /**
     * Queues creation of a lip-sync-mode player with frameTimeout 0 and returns without waiting.
     * The result is parked for the next constructor, and nothing new is built if a player is
     * already parked when the task runs.
     */
    public static void preStart(String realHost, String port, String path, String dataPath, List<String> ipList, List<String> backupIpList, boolean isPreStartPlay) {
        Logger.logVerboseTagged(TAG, "preStartPlayer url=" + path);
        PreStartTask task = new PreStartTask(PlayerWorkingMode.PlayerWorkingLipSyncMode, 0, realHost, port, path, dataPath, ipList, backupIpList, isPreStartPlay);
        EXECUTOR.submit(task);
    }

    /**
     * Builds the player on the executor thread; call returns it through the Future the constructor
     * waits on.
     */
    static class PreStartTask implements Callable {
        PlayerWorkingMode mode;
        long frameTimeout;
        String locationHeader;
        String locationPort;
        String path;
        String dataPath;
        List<String> ipList;
        List<String> backupIpList;
        boolean isPreStartPlay;

        public PreStartTask(PlayerWorkingMode mode, long frameTimeout, String locationHeader, String locationPort, String path, String dataPath, List<String> ipList, List<String> backupIpList, boolean isPreStartPlay) {
            this.mode = mode;
            this.frameTimeout = frameTimeout;
            this.locationHeader = locationHeader;
            this.locationPort = locationPort;
            this.path = path;
            this.dataPath = dataPath;
            this.ipList = ipList;
            this.backupIpList = backupIpList;
            this.isPreStartPlay = isPreStartPlay;
        }

        @Override
        public Object call() throws Exception {
            return createPlayer();
        }

        /**
         * Builds the shared pending player if there is none yet.
         *
         * @return the pending GalileoPlayer
         */
        public GalileoPlayer createPlayer() throws Exception {
            // Runs only on the single executor thread, so this check and the store below cannot
            // interleave with another PreStartTask. A player already parked is returned untouched,
            // ignoring this task's arguments.
            if (sWatchPlayer == null) {
                GalileoPlayer built = buildPlayer(mode, frameTimeout, locationHeader, locationPort);
                Logger.logVerboseTagged(TAG, "PreStartPlayerRunnable call url=" + path);

                // Without a path, the player is built but never given a source or started, as in
                // the constructor's own task.
                if (!TextUtils.isEmpty(path)) {
                    Uri playUri = Uri.parse(path);
                    try {
                        built.setDataSource(playUri.toString(), dataPath);
                        List<String> backupIps = null;
                        // The same backup filtering as setIpList: applied only when both lists are
                        // non-empty; otherwise no backups are passed.
                        if (ipList != null && !ipList.isEmpty() && backupIpList != null && !backupIpList.isEmpty()) {
                            backupIps = new ArrayList<>();
                            backupIps.addAll(backupIpList);
                            backupIps.removeAll(ipList);
                        }
                        built.setIpList(toHostList(ipList, built), toHostList(backupIps, built));
                        // Autoplay follows isPreStartPlay, but start is called either way.
                        built.setAutoPlay(isPreStartPlay);
                        built.start();
                    } catch (IOException e) {
                        Logger.logMiLiveThrowable(e);
                    }
                }
                sWatchPlayer = built;
            }
            return sWatchPlayer;
        }


    }
}
