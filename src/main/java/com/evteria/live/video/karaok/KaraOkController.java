/*
 * Drives karaoke playback of a Song. loadSong builds a lyric parser and a media player on one
 * background thread, and every later call (start, pause, resume, stop and lyric view changes) is
 * queued as a task on that same thread. Because the executor has a single worker, tasks run one at
 * a time in submission order, so a start queued after loadSong sees whatever player loading
 * produced, or none if loading failed. The lyric parser is registered as the player's progress
 * listener.
 */
package com.evteria.live.video.karaok;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.engine.streamer.StreamEngineListener;
import com.evteria.live.dao.Song;
import com.evteria.live.video.karaok.lyric.AbstractLyricPlayer;
import com.evteria.live.video.karaok.lyric.LyricPlayerFactory;
import com.evteria.live.video.karaok.player.KaraokePlayer;
import com.evteria.live.video.karaok.player.PlayerFactory;
import com.evteria.live.video.karaok.utils.LyricDecoder;
import com.evteria.live.video.karaok.view.LyricController;
import com.evteria.live.video.streamer.SongDownloadManager;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class KaraOkController {
    /**
     * Single-worker executor; once destroy() shuts it down, any method that queues a task is
     * rejected with an exception.
     */
    private ExecutorService executor;
    /**
     * Written by the init lambdas and the stop task, and read by the task classes in this package;
     * it is null until a load succeeds and again after stop.
     */
    AbstractLyricPlayer lyricParser;
    KaraokePlayer player;
    /**
     * Static, so it is shared by every controller instance; the init and stop tasks hold it while
     * they build or tear down the player and parser.
     */
    static final Object LOCK = new Object();

    public KaraOkController() {
        Logger.logInfoTagged("KaraOkController", "KaraOkController()");
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Used when the song has no inline lyric: the lyric comes from a local file, which is
     * downloaded first if its path is empty or the file is missing.
     */
    private void initFromFile(final Song song) {
        this.executor.execute(() -> {
            synchronized (LOCK) {
                String mediaFile = song.getLocalPath();
                String lyricFile = song.getLocalLyricPath();
                if (TextUtils.isEmpty(lyricFile) || !new File(lyricFile).exists()) {
                    // Blocks the worker until the download call returns and then rereads the path
                    // it may have filled; queued tasks wait in the meantime.
                    SongDownloadManager.getInstance().downloadLyricSync(song);
                    lyricFile = song.getLocalLyricPath();
                }

                Logger.logInfoTagged("KaraOkController", "init mediaFile=" + mediaFile + ", lyricFile=" + lyricFile);

                // the players are kept only when setup succeeds; otherwise they are released
                try {
                    try {
                        // The factory picks a parser from the file path; if it returns null, the
                        // player is still built and gets a null progress listener.
                        lyricParser = LyricPlayerFactory.createPlayer(lyricFile);
                        if (lyricParser != null) {
                            lyricParser.loadFromFile(lyricFile);
                        }

                        player = PlayerFactory.create(mediaFile);
                        player.prepare(mediaFile);
                        player.setProgressListener(lyricParser);
                        // Returning here skips the release code below, which is how a fully set-up
                        // pair is kept.
                        return;
                    } catch (Exception e) {
                        // An Exception is only logged; control then falls out of the outer try
                        // into the release code that follows it.
                        Logger.logErrorTagged("KaraOkController", "init failed, Exception=" + e);
                    }
                } catch (Throwable t) {
                    if (lyricParser != null) {
                        lyricParser.release();
                        lyricParser = null;
                    }

                    if (player != null) {
                        player.setProgressListener((StreamEngineListener) null);
                        player.stop();
                        player.destroy();
                        player = null;
                    }
                    throw t;
                }

                if (lyricParser != null) {
                    lyricParser.release();
                    lyricParser = null;
                }

                if (player != null) {
                    player.setProgressListener((StreamEngineListener) null);
                    player.stop();
                    player.destroy();
                    player = null;
                }

            }
        });
    }

    private void initFromBytes(final Song song) {
        this.executor.execute(() -> {
            synchronized (LOCK) {
                int lyricType = song.getLyricType();
                // Inline lyric data is decoded first. A null result triggers a synchronous
                // download and a second decode, and that result is passed on even if it is still
                // null.
                byte[] lyrics = (new LyricDecoder()).decode(song.getLyric());
                if (lyrics == null) {
                    SongDownloadManager.getInstance().downloadLyricSync(song);
                    lyrics = (new LyricDecoder()).decode(song.getLyric());
                }

                Logger.logInfoTagged("KaraOkController", "init mediaFile=" + song.getLocalPath() + ", lyricType=" + song.getLyricType());

                // the players are kept only when setup succeeds; otherwise they are released
                try {
                    try {
                        // Here the parser is chosen by the song's lyric type instead of by a file
                        // path.
                        lyricParser = LyricPlayerFactory.createPlayer(lyricType);
                        if (lyricParser != null) {
                            lyricParser.loadFromBytes(lyrics);
                        }

                        player = PlayerFactory.create(song.getLocalPath());
                        player.prepare(song.getLocalPath());
                        player.setProgressListener(lyricParser);
                        return;
                    } catch (Exception e) {
                        Logger.logErrorTagged("KaraOkController", "init failed, Exception=" + e);
                    }
                } catch (Throwable t) {
                    if (lyricParser != null) {
                        lyricParser.release();
                        lyricParser = null;
                    }

                    if (player != null) {
                        player.setProgressListener((StreamEngineListener) null);
                        player.stop();
                        player.destroy();
                        player = null;
                    }
                    throw t;
                }

                if (lyricParser != null) {
                    lyricParser.release();
                    lyricParser = null;
                }

                if (player != null) {
                    player.setProgressListener((StreamEngineListener) null);
                    player.stop();
                    player.destroy();
                    player = null;
                }

            }
        });
    }

    /**
     * A null song is ignored; a song with a null lyric takes the file route, and any other song
     * takes the decoded-bytes route.
     */
    public void loadSong(final Song song) {
        if (song != null) {
            if (song.getLyric() == null) {
                this.initFromFile(song);
            } else {
                this.initFromBytes(song);
            }

        }
    }

    public void setLyricView(LyricController lyricView) {
        this.executor.execute(new SetLyricViewTask(this, lyricView));
    }

    public void stopLyricPanel(LyricController lyricView) {
        this.executor.execute(new StopLyricPanelTask(this, lyricView));
    }

    /**
     * Shutdown lets tasks already queued run to the end but does not release the player itself, so
     * the player is released only if stop() was queued before this.
     */
    public void destroy() {
        Logger.logInfoTagged("KaraOkController", "destroy()");
        this.executor.shutdown();
    }

    /**
     * Start, pause and resume reach the player only if it exists when their task runs.
     */
    public void start() {
        this.executor.execute(new StartTask(this));
    }

    public void pause() {
        this.executor.execute(new PauseTask(this));
    }

    public void resume() {
        this.executor.execute(new ResumeTask(this));
    }

    public void stop() {
        this.executor.execute(new ControllerStopTask(this));
    }
}
