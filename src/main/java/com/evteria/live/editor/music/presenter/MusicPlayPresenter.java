/*
 * Plays preview music for the editor and downloads songs one at a time through a queue.
 * addToPlaylist enqueues a song and calls playNext, which hands the head of the queue to
 * downloadAndPlay unless a download is already in flight. A cache hit or a completed download then
 * either passes the file to the listener in priority mode or records it in MusicStore, and calls
 * playNext again. Playback itself runs through play, resume, stop and reset, with audio focus
 * requested on start and released on stop. A one-second timer reports progress percentage and
 * formatted position to the PlayCallback. The player, focus and progress listeners are package
 * classes that reach into this presenter's fields.
 */
package com.evteria.live.editor.music.presenter;

import android.content.Context;
import android.media.AudioManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Pair;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.common.utils.ServiceLocator;
import com.mi.live.engine.player.VideoPreloader;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.editor.music.MusicStore;
import com.evteria.live.editor.music.model.MusicItem;
import com.evteria.live.editor.music.model.MusicQueue;
import com.evteria.live.editor.poster.video.PostVideoMergePresenter;
import com.evteria.live.utils.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public class MusicPlayPresenter implements PresenterLifecycle {
    /**
     * Whether the progress timer is considered running. Without force, startProgressTimer does
     * nothing while this is true.
     */
    private Boolean started = false;
    MusicSelectListener listener;
    MusicPlayPresenter.PlayCallback callback;
    MusicQueue playlist = new MusicQueue();
    VideoPreloader player;
    MusicItem playingSong;
    private MusicItem pendingSong;
    /**
     * Ids of songs currently being fetched. downloadAndPlay is reached only through playNext,
     * which bails out while this set is non-empty, so at most one download is in flight.
     */
    HashSet<Integer> loadingIds = new HashSet();
    private Disposable progressDisposable, downloadDisposable;
    private AudioManager audioManager;
    /**
     * One listener instance is kept so that abandonAudioFocus releases the same registration that
     * requestAudioFocus made.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener = new AudioFocusListener(this);
    private Context context;

    /**
     * The context must be a BaseActivity, because startProgressTimer casts it to bind the timer to
     * the activity lifecycle.
     */
    public MusicPlayPresenter(Context context) {
        this.context = context;
        this.player = new VideoPreloader();
        player.setOnPreparedListener(new PlayerStateListener(this));
        player.setOnErrorListener(new PlayerErrorListener(this));
        player.setOnCompletionListener(new PlayerCompletionListener(this));
        audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    }

    private void requestAudioFocus() {
        audioManager.requestAudioFocus(focusListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    protected void abandonAudioFocus() {
        if (null != audioManager)
            audioManager.abandonAudioFocus(focusListener);
    }

    public void addToPlaylist(MusicItem song, boolean top) {
        playlist.add(song, top);
        playNext();
    }

    /**
     * Two conditions stop it: a download already in progress, or an empty queue. Otherwise the
     * head of the queue is removed and started.
     */
    final void playNext() {
        if (!loadingIds.isEmpty()) {
            return;
        }
        if (playlist.size() == 0)
            return;
        downloadAndPlay(playlist.poll());
    }

    /**
     * With isForce the timer is always rebuilt after the old subscription is disposed. Without it,
     * a running timer is left alone. The first tick arrives after one second. For example, a
     * position of 30000 ms in a 120000 ms track emits 25 together with the formatted 30000 ms.
     */
    private void startProgressTimer(boolean isForce) {
        if (playingSong == null) {
            return;
        }
        if (player == null) {
            return;
        }
        if (!isForce && started)
            return;
        if (isForce) {
            stopProgressTimer();
        }
        started = true;
        progressDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .map(item -> Pair.create((int) ((float) player.getCurrentPosition() / player.getDuration() * 100.0F),
                        TimeUtils.formatTime(player.getCurrentPosition())))
                .subscribeOn(Schedulers.from(PostVideoMergePresenter.mergeExecutor))
                .compose(((BaseActivity) context).bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressConsumer(this), new ErrorConsumer(this));
    }

    private void stopProgressTimer() {
        started = false;
        if (progressDisposable != null && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
            progressDisposable = null;
        }
    }

    /**
     * pendingSong becomes the new song when nothing is playing, and otherwise the previously
     * playing song. resume uses it to report that song. Selecting the same instance again changes
     * nothing. A local file path wins over the download URL. This only starts asynchronous
     * preparation, and playback begins when resume is called.
     */
    public void play(MusicItem song) {
        if (playingSong == null) {
            pendingSong = song;
        } else {
            pendingSong = playingSong;
        }
        if (playingSong == song) {
            return;
        }
        // An IOException from setDataSource is swallowed, and prepareAsync still runs afterwards.
        try {
            if (!TextUtils.isEmpty(song.getMp3FilePath())) {
                Logger.logWarnTagged("MusicPlayPresenter", "play path-:" + song.getMp3FilePath());
                player.setDataSource(song.getMp3FilePath(), null);
            } else {
                player.setDataSource(song.getDownloadUrl(), null);
            }
        } catch (IOException ignored) {
        }
        player.prepareAsync();
        playingSong = song;
    }

    /**
     * When pendingSong differs from playingSong, reports a statistics event with the pending
     * song's name, singer, length in ms and the player's current position. It then starts the
     * timer unforced, takes focus and starts the player.
     */
    public void resume() {
        if (playingSong != pendingSong && null != pendingSong) {
            StatisticsManager.getInstance().reportEvent("ml_app", "key", String.format("editor-%s-%s-%s-%s",
                    pendingSong.getMName(), pendingSong.getSinger(),
                    String.valueOf(pendingSong.getPlayTime() * 1000), String.valueOf(player.getCurrentPosition())), "times", "1");
        }

        startProgressTimer(false);
        requestAudioFocus();
        player.start();
    }

    /**
     * Pauses rather than stops, so resume can continue from the same position.
     */
    public void stop() {
        stopProgressTimer();
        abandonAudioFocus();
        player.pause();
    }

    /**
     * Reports the playing song, then forgets both songs. Focus is released and the player stopped
     * only if it is actually playing, so a paused player is left as it is.
     */
    public void reset() {
        Logger.logWarnTagged("MusicPlayPresenter", "resetMusic");
        stopProgressTimer();
        if (playingSong != null) {
            StatisticsManager.getInstance().reportEvent("ml_app", "key", String.format("editor-%s-%s-%s-%s",
                    playingSong.getMName(), playingSong.getSinger(), String.valueOf(playingSong.getPlayTime() * 1000), String.valueOf(player.getCurrentPosition())),
                    "times", "1");
        }
        pendingSong = null;
        playingSong = null;
        if (!player.isPlaying()) {
            return;
        }
        abandonAudioFocus();
        player.stop();
    }

    @Override
    public void onResume() {
        if (playingSong != null) {
            startProgressTimer(true);
            requestAudioFocus();
            player.start();
        }
    }

    @Override
    public void onPause4() {
        if (playingSong != null)
            stop();
    }

    @Override
    public void onStop4() {

    }

    @Override
    public void onStart() {

    }

    /**
     * Releases the player, after which this presenter cannot play again.
     */
    @Override
    public void onDestroy3() {
        stopProgressTimer();
        disposeDownload();
        if (null != player)
            player.release();
    }

    private void disposeDownload() {
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
    }

    /**
     * Returns early if this id is already loading, so a song is never fetched twice at once. In
     * priority mode the player is paused and the song becomes playingSong, so that the cache-hit
     * branch and DownloadCallback can attach the file path to it.
     */
    private void downloadAndPlay(MusicItem song) {
        if (loadingIds.contains(song.getMId())) {
            return;
        }
        loadingIds.add(song.getMId());

        if (playlist.isFromPriority()) {
            player.pause();
            playingSong = song;
        }

        // The work runs inside map on an io thread, so the cache-hit branch calls MusicStore,
        // listener.onPlay and playNext on that thread, not on the main thread.
        downloadDisposable = Observable.just(0).map(integer -> {
            File dir = new File(Environment.getExternalStorageDirectory() + "/ExampleVendor/EXAMPLE_APP/smallvideo/music.temp/");
            if(!dir.exists()){
                // mkdir creates only the last directory, so it relies on the parent folders
                // already existing.
                dir.mkdir();
            }
            // Cached file: hashed download URL plus the URL's extension
            String url = song.getDownloadUrl();
            // Without a '.' after the last '/', the cached name has no extension. For ".../a.mp3"
            // the cached name is the hash followed by ".mp3".
            int dotIndex = url.lastIndexOf(".");
            String endName = dotIndex > url.lastIndexOf("/") ? url.substring(dotIndex) : "";
            final File output = new File(dir, ServiceLocator.getScreenUtils().hash(song.getDownloadUrl()) + endName);
            // A cached file is handled the same way DownloadCallback.onSuccess handles a finished
            // download, without any network access.
            if (output.exists()) {
                Logger.logWarnTagged("MusicPlayPresenter", "downMusic :output.getPath()-"+output.getPath());
                loadingIds.remove(song.getMId());

                if (playlist.isFromPriority()) {
                    if (listener != null && playingSong != null) {
                        playingSong.setMp3FilePath(output.getPath());
                        listener.onPlay(playingSong);
                    }
                } else {
                    MusicStore.getInstance().setLocalPath(song, output.getPath());
                }
                playNext();
            } else {
                ServiceLocator.getBitmapUtils().downloadFile(song.getDownloadUrl(), output, new DownloadCallback(this, output, song));
            }

            return integer;
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }

    public void setListener(MusicPlayPresenter.MusicSelectListener listener) {
        this.listener = listener;
    }

    public void setPlayCallback(MusicPlayPresenter.PlayCallback playCallback) {
        this.callback = playCallback;
    }

    /**
     * onPlay receives a priority song whose file path has just been set. onDownloaded receives the
     * playing song when its priority download fails.
     */
    public interface MusicSelectListener {
        void onPlay(MusicItem song);

        void onDownloaded(MusicItem song);
    }

    /**
     * Every listener class calls this without a null check, so it has to be set before playback,
     * errors or focus changes happen.
     */
    public interface PlayCallback {
        void onProgress(int progress);

        void onTitle(String title);

        void onPrepared(boolean prepared);

        void onError(boolean error);

        void onFocusLost(boolean lost);
    }
}
