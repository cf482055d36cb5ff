/*
 * Keeps a lyric parser in step with music playback. load builds the parser for a song on a private
 * single-thread executor, and each StreamEngineListener callback becomes a task on that same
 * thread that forwards the playback event to the parser. Because all parser access goes through
 * that one worker, loading, view changes, progress and stop run strictly in submission order.
 * playPosition and lastLogPosition are shared with the task classes, which update them on that
 * worker.
 */
package com.evteria.live.video.karaok;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.engine.streamer.StreamEngineListener;
import com.evteria.live.dao.Song;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.video.karaok.lyric.AbstractLyricPlayer;
import com.evteria.live.video.karaok.lyric.LyricPlayerFactory;
import com.evteria.live.video.karaok.utils.LyricDecoder;
import com.evteria.live.video.karaok.view.LyricController;
import com.evteria.live.video.streamer.SongDownloadManager;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 歌词解析和歌词的显示
 */
public class LyricAdapter implements StreamEngineListener {
    private static final String TAG = "Kara-LyricAdapter";
    private ExecutorService executor;
    /**
     * Set on the caller's thread before loading is queued, so it always names the most recently
     * requested song.
     */
    private Song currentSong;
    AbstractLyricPlayer lyricParser;
    private SongCallback controller;
    long playPosition;
    /**
     * Starts at -5000 so that a first progress report at 0 already meets the 5000 logging gap;
     * load resets it to 0.
     */
    long lastLogPosition = -5000;

    public LyricAdapter(SongCallback callback) {
        this.controller = callback;
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Notifies only if this song is still the current one, so a failure from an older load is not
     * reported after a newer load was requested; in this class it is called only from the load
     * failure paths.
     */
    private void notifySongLoaded(Song song) {
        if (currentSong == song && controller != null) {
            controller.onSongLoaded(currentSong);
        }
    }

    private void loadFromFile(Song song) {
        String lyricFile = song.getLocalLyricPath();
        if (TextUtils.isEmpty(lyricFile) || !new File(lyricFile).exists()) {
            SongDownloadManager.getInstance().downloadLyricSync(song);
            lyricFile = song.getLocalLyricPath();
        }
        Logger.logVerboseTagged(TAG, "loadFromFile lyricFile=" + lyricFile);

        try {
            // The previous parser is detached from its view and released before a new one replaces
            // it.
            if (lyricParser != null) {
                lyricParser.setLyricView(null);
                lyricParser.release();
            }

            lyricParser = LyricPlayerFactory.createPlayer(lyricFile);
            if (lyricParser != null) {
                lyricParser.loadFromFile(lyricFile);
            }
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "loadFromFile failed, Exception=" + e);
            // With the field left null, later music tasks skip the parser until the next load.
            lyricParser = null;
            notifySongLoaded(song);
        }
    }

    private void loadFromArray(Song song) {
        int lyricType = song.getLyricType();
        byte[] lyrics = (new LyricDecoder()).decode(song.getLyric());
        if (lyrics == null) {
            SongDownloadManager.getInstance().downloadLyricSync(song);
            lyrics = (new LyricDecoder()).decode(song.getLyric());
        }

        Logger.logVerboseTagged(TAG, "loadFromArray type=" + lyricType);

        try {
            if (lyricParser != null) {
                lyricParser.setLyricView(null);
                lyricParser.release();
            }

            lyricParser = LyricPlayerFactory.createPlayer(lyricType);
            if (lyricParser != null) {
                lyricParser.loadFromBytes(lyrics);
            }
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "loadFromArray failed, Exception=" + e);
            lyricParser = null;
            notifySongLoaded(song);
        }
    }

    /**
     * On the caller's thread this only records the song; the reset and the loading run later on
     * the worker.
     */
    public void load(final Song song) {
        if (song == null) {
            return;
        }
        currentSong = song;
        executor.execute(() -> {
            // Reset on the worker rather than in the caller, so they change on the same thread as
            // the progress tasks.
            lastLogPosition = 0;
            playPosition = 0;
            if (song.getLyric() == null) {
                loadFromFile(song);
            } else {
                loadFromArray(song);
            }
        });
    }

    public Song getSong() {
        return currentSong;
    }

    public long getPlayPosition() {
        return playPosition;
    }

    public void setLyricView(LyricController lyricView) {
        executor.execute(new LyricSetViewTask(this, lyricView));
    }

    public void stopLyricPanel(LyricController lyricView) {
        executor.execute(new LyricStopPanelTask(this, lyricView));
    }

    public void stop() {
        executor.execute(new LyricStopTask(this));
    }

    public void destroy() {
        Logger.logVerboseTagged(TAG, "destroy()");
        executor.shutdown();
    }

    /**
     * The execute call is wrapped because the executor rejects new tasks after destroy; the
     * exception is printed instead of reaching the caller.
     */
    public void notifyMusicStarted() {
        try {
            executor.execute(new MusicStartedTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each listener callback queues one task: onStart goes to MusicResumedTask, onStop to
     * MusicPausedTask, onError to MusicCompletedTask and onFinish to MusicStoppedTask, each of
     * which calls the parser method of the same name.
     */
    @Override
    public void onStart() {
        try {
            executor.execute(new MusicResumedTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each progress report becomes its own task, so reports reach the parser in the order they
     * arrive.
     */
    @Override
    public void onProgress(long dur) {
        try {
            executor.execute(new MusicProgressTask(this, dur));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            executor.execute(new MusicPausedTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError() {
        try {
            executor.execute(new MusicCompletedTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        try {
            executor.execute(new MusicStoppedTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records a count of 1 under the key song_err- followed by the song id; a null song is
     * ignored.
     */
    public static void reportSongError(Song song, long duration) {
        if (song == null) {
            return;
        }
        StatisticsManager2.getInstance().record("ml_app", "song_err-" + song.getSongId(), 1L);
    }

    /**
     * Implemented by the owner, which receives the current song from notifySongLoaded.
     */
    public interface SongCallback {
        void onSongLoaded(Song song);
    }
}
