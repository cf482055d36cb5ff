/*
 * Manages song downloads through a slot counter that starts at one and a FIFO queue for songs that
 * find no free slot, with both guarded by one lock. A song that gets a slot is run through
 * downloadMedia by an executor from MainThreadHandler. The media and lyric listeners then call
 * back into onDownloadSuccess, onDownloadError or onDownloadCancelled, and each of these releases
 * the slot and restarts download with the next queued song. State changes are posted as SongEvent
 * objects on EventBus, and songs are saved to or removed from the song database as they finish.
 */
package com.evteria.live.video.streamer;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.common.utils.download.FileDownloader;
import com.evteria.live.dao.Song;
import com.evteria.live.db.adapter.SongDaoAdapter;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.Music.GetLyricRsp;
import com.evteria.live.statistics.CallFactorLogger;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.MediaTypeHelper;
import com.evteria.live.video.screenrecord.MusicClient;
import com.evteria.live.video.karaok.utils.LyricDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 歌曲下载管理类
 */
public class SongDownloadManager {
    /**
     * Public so the listener classes log under the same tag.
     */
    public String tag = SongDownloadManager.class.getSimpleName();
    /**
     * Guards downloadSlots and pendingSongs; every read or change of either happens inside this
     * lock.
     */
    private final Object lock = new Object();

    // 下载队列,这里使用FIFO
    private Queue<Song> pendingSongs = new LinkedList<>();

    /**
     * The number of available download slots
     * 1并发
     */
    private int downloadSlots = 1;

    // store all downloaders
    private List<FileDownloader> downloaders =
            new ArrayList<FileDownloader>();

    /**
     * Created eagerly; the private constructor keeps other code from creating a second manager.
     */
    private static SongDownloadManager instance = new SongDownloadManager();

    public static SongDownloadManager getInstance() {
        return instance;
    }

    private SongDownloadManager() {

    }

    /**
     * Starts the song at once if a slot is free, otherwise queues it and marks it waiting; if
     * enqueueSong returns false a toast reports a full queue. The result is false only for a null
     * song.
     */
    public boolean download(Song song) {
        if (song == null) {
            Logger.logWarnTagged(tag, "download, but song is null");
            return false;
        }

        // Stamped before either branch, so queued songs carry the request time too.
        song.setLastUpdateTime(System.currentTimeMillis());

        // The slot is taken before any event is posted, so a second call arriving meanwhile
        // already sees no free slot and goes to the queue.
        if (acquireDownloadSlot()) {
            song.setDownloadProcess("0");
            // 广播Song状态
            EventBus.getDefault().post(new EventClass.SongEvent(6, song));

            markDownloading(song);
            // downloadMedia runs on the executor rather than on the caller's thread.
            MainThreadHandler.getExecutor().execute(new DownloadTask(this, song));

        } else if (enqueueSong(song)) { // enqueue the song in the wait queue
            markWaiting(song);
        } else {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.download_queue_full);
        }
        return true;
    }

    /**
     * Blocks the caller while it tries the server lyric first and then the lyric file URL; returns
     * false for a null song or when both fail. Only the server path saves the song here.
     */
    public boolean downloadLyricSync(Song song) {
        if (song == null) {
            Logger.logVerboseTagged(tag, "downloadLyricSync, but song is null");
            return false;
        }

        Logger.logVerboseTagged(tag, "downloadLyricSync " + song.getSongName());
        if (getLyricFromServer(song)) {
            Logger.logVerboseTagged(tag, "getLyricFromServer success");
            saveSong(song);
        } else if (downloadLrcFileSync(song)) {
            Logger.logVerboseTagged(tag, "downloadLrcFileSync success");
            return true;
        } else {
            return false;
        }

        return true;
    }

    /**
     * Downloads the lyric URL into a new local file with no listener and returns the downloader's
     * result; an empty URL returns false without starting a download.
     */
    private boolean downloadLrcFileSync(Song song) {
        if (TextUtils.isEmpty(song.getLyricUrl())) {
            Logger.logVerboseTagged(tag, "lrcPath is null");
            return false;
        }

        String newLyricFilePath = AttachmentUtils.newLyricFilePath();
        File lyricFile = new File(newLyricFilePath);

        FileDownloader fileDownloader = new FileDownloader();
        return fileDownloader.download(song.getLyricUrl(), lyricFile, null);
    }

    /**
     * An empty URL, or one that AttachmentUtils does not accept as mp3, ends as a cancellation,
     * which releases the slot. A type that none of the three MediaTypeHelper checks accepts ends
     * as error 6200.
     */
    void downloadMedia(int type, Song song) {

        if (TextUtils.isEmpty(song.getSongUrl())) {
            Logger.logWarnTagged(tag, "url is null");
            onDownloadCancelled(song);
            return;
        }

        if (!AttachmentUtils.isMp3File(song.getSongUrl())) {
            onDownloadCancelled(song);
            Logger.logWarnTagged(tag, "download error, audio is not mp3 ");
            ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), ServiceLocator.getApplication().getString(R.string.dont_support_download));
            return;

        }
        String localPath;
        // The checks are tried in this order, so a type that matches more than one gets the path
        // of the first match.
        if (MediaTypeHelper.isVideoType(type)) {
            localPath = AttachmentUtils.newVideoFilePath();
        } else if (MediaTypeHelper.isImageLike(type)) {
            localPath = AttachmentUtils.newFilePath(".jpeg", 2);
        } else if (MediaTypeHelper.isAudioLike(type)) {
            localPath = AttachmentUtils.newFilePath(".mp3", 3);
        } else {
            // 非视频图片音频
            onDownloadError(song, 6200);
            return;
        }

        Logger.logWarnTagged(tag, "try to download media file type=" + type + " and temp local path = " + localPath);
        File mediaFile = new File(localPath);

        Logger.logWarnTagged(tag, "download start");
        MediaDownloadListener listener = new MediaDownloadListener(this, song);
        // 这里试用了一个 同步的下载用法
        FileDownloader fileDownloader = new FileDownloader();
        // From here on, every state change for this song arrives through the listener's callbacks.
        fileDownloader.download(song.getSongUrl(), mediaFile, listener);

        downloaders.add(fileDownloader);

        // Logs the path only if the file exists at this point, otherwise an empty string.
        String resString = mediaFile.exists() ? mediaFile.getPath() : "";
        Logger.logWarnTagged(tag, "download end ,local local path = " + resString);
    }

    /**
     * Asks MusicClient for the lyric by song ID and accepts it only when the response is non-null,
     * retCode is 0 and the lyric text is non-empty. It then decodes the text into the song and
     * copies the lyric type. Any other response returns false and leaves the song unchanged.
     */
    final Boolean getLyricFromServer(Song song) {
        GetLyricRsp getLyricRsp = MusicClient.getLyric(song.getSongId());
        if (getLyricRsp != null && getLyricRsp.getRetCode().intValue() == 0
                && getLyricRsp.getLyric() != null && !TextUtils.isEmpty(getLyricRsp
                .getLyric
                        ().getLyric())) {
            song.setLyric((new LyricDecoder()).decode(getLyricRsp.getLyric().getLyric()));
            song.setLyricType(getLyricRsp.getLyric().getType());
        } else {
            return false;
        }
        return true;
    }

    /**
     * Reached when the server had no lyric. An empty lyric URL fails the whole song with 6202,
     * which also deletes its stored records; otherwise LyricDownloadListener finishes the song.
     */
    final void downloadLyricFile(Song song) {
        if (TextUtils.isEmpty(song.getLyricUrl())) {
            Logger.logWarnTagged(tag, "lrcPath is null");
            onDownloadError(song, 6202);
            return;
        }

        String newLyricFilePath = AttachmentUtils.newLyricFilePath();
        File lyricFile = new File(newLyricFilePath);
        Logger.logWarnTagged(tag, "download start");

        LyricDownloadListener lyricDownloader = new LyricDownloadListener(this, song);
        FileDownloader fileDownloader = new FileDownloader();
        fileDownloader.download(
                song.getLyricUrl(),
                lyricFile,
                lyricDownloader);
        downloaders.add(fileDownloader);
        String resStr = lyricFile.exists() ? lyricFile.getPath() : "";
        Logger.logWarnTagged(tag, "download end ,lrc local path = " + resStr);
    }

    /**
     * Called at start and on every media progress callback, so subscribers receive repeated
     * downloading events for one song.
     */
    final void markDownloading(Song song) {
        song.setDownloadStatus(4);
        EventClass.SongEvent songEvent = new EventClass.SongEvent(1,
                song);
        EventBus.getDefault().post(songEvent);
    }

    /**
     * Order matters here: the slot is released before the next song is polled, so that song's
     * download call can take it. Without the release, the polled song would only be put back in
     * the queue.
     */
    final void onDownloadSuccess(Song song) {

        Logger.logErrorTagged(tag, "download success songId = " + song.getSongId());

        // 下载成功状态
        song.setDownloadStatus(0);
        releaseDownloadSlot();

        EventClass.SongEvent songEvent = new EventClass.SongEvent(2, song);
        EventBus.getDefault().post(songEvent);

        // Saved after the success event is posted, with the status already set and any lyric or
        // path fields filled in by the listeners.
        saveSong(song);

        // 开始下载仍在等待下载的
        Song runNext = pollNextSong();
        if (runNext != null) {
            // A song polled here that cannot get a slot goes back into the queue through download.
            download(runNext);
        }

        CallFactorLogger.traceCall("key_song_download", 0);

    }

    /**
     * Resets status and progress, releases the slot and posts event type 3 with the code in flag,
     * then deletes stored records for this song's ID before moving the queue on. Codes passed in
     * this package are 6200 for an unaccepted type, 6201 from a failed media download and 6202
     * from a failed or missing lyric download.
     */
    void onDownloadError(Song song, int errorCode) {
        song.setDownloadStatus(2);
        song.setDownloadProcess("0");
        releaseDownloadSlot();

        EventClass.SongEvent songEvent = new EventClass.SongEvent(3, song);
        songEvent.flag = errorCode;
        EventBus.getDefault().post(songEvent);

        // Looks the song up by ID, so what gets deleted are the stored rows rather than this
        // in-memory object.
        removeSongRecords(song);

        Logger.logErrorTagged(tag, "download errorCode = " + errorCode);

        // 开始下载仍在等待下载的
        Song runNext = pollNextSong();
        if (runNext != null) {
            download(runNext);
        }

        CallFactorLogger.traceCall("key_song_download", 1);
    }

    /**
     * Follows the error path but posts event type 4, keeps stored records and traces no call.
     */
    final void onDownloadCancelled(Song song) {
        song.setDownloadStatus(2);
        song.setDownloadProcess("0");
        releaseDownloadSlot();

        EventClass.SongEvent songEvent = new EventClass.SongEvent(4, song);
        EventBus.getDefault().post(songEvent);

        // 开始下载仍在等待下载的
        Song runNext = pollNextSong();
        if (runNext != null) {
            download(runNext);
        }
    }

    private void markWaiting(Song song) {
        song.setDownloadStatus(3);
        EventClass.SongEvent oevent = new EventClass.SongEvent(5, song);
        EventBus.getDefault().post(oevent);
    }


    /**
     * Takes a slot only while the count is above zero; with the starting count of one, a request
     * made while a download is running gets false.
     */
    private boolean acquireDownloadSlot() {
        synchronized (lock) {
            if (downloadSlots > 0) {
                downloadSlots--;
                Logger.logDebugTagged(tag, "decreaseDownloadNum = " + downloadSlots);
                return true;
            } else {
                Logger.logDebugTagged(tag, "decreaseDownloadNum failed");
                return false;
            }
        }
    }

    /**
     * Called once by each of the three end-of-download callbacks.
     */
    private void releaseDownloadSlot() {
        synchronized (lock) {
            downloadSlots++;
            Logger.logDebugTagged(tag, "increaseDownloadNum = " + downloadSlots);
        }
    }


    /**
     * A song already queued, judged by equals, is not added again but still counts as success, so
     * the caller marks it waiting once more.
     */
    private boolean enqueueSong(Song song) {
        synchronized (lock) {
            if (!pendingSongs.contains(song)) {
                return pendingSongs.offer(song);
            }
            return true;
        }
    }

    /**
     * Returns a new array copied under the lock, so callers can iterate it while the queue
     * changes.
     */
    public Object[] getPendingSongs() {
        synchronized (lock) {
            return pendingSongs != null ? pendingSongs.toArray() : null;
        }
    }

    /**
     * Removes each given song from the waiting queue only and returns those that were actually in
     * it; a null list gives an empty result, and running downloads are untouched.
     */
    public List<Song> removeFromQueue(List<Song> songs) {
        synchronized (lock) {
            List<Song> removeResult = new LinkedList<>();
            if (songs == null) {
                return removeResult;
            }
            for (Song song : songs) {
                if (pendingSongs != null ? pendingSongs.remove(song) : false) {
                    removeResult.add(song);
                }
            }
            return removeResult;
        }
    }

    /**
     * Returns null when no song is waiting, which ends the chain of restarts.
     */
    private Song pollNextSong() {
        synchronized (lock) {
            return pendingSongs.poll();
        }
    }

    private void saveSong(Song song) {
        SongDaoAdapter.getInstance().saveSong(song);
    }

    private void removeSongRecords(Song song) {
        Set<Integer> songIds = new HashSet<>();
        songIds.add(song.getSongId());
        List<Song> songs = SongDaoAdapter.getInstance().querySongsByIds(songIds);
        if (songs != null && !songs.isEmpty()) {
            SongDaoAdapter.getInstance().deleteSongs(songs);
        }
    }
}
