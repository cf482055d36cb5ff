/*
 * Loads and removes songs waiting in the SongDownloadManager queue for a WaitingListView. Each
 * operation runs its work on a scheduler built from MainThreadHandler's executor and delivers the
 * result on the Android main thread; errors are only logged. The view is held weakly and looked up
 * on each delivery, so results that arrive after it has been collected are dropped.
 */
package com.evteria.live.video.presenter;

import android.text.TextUtils;

import com.common.thread.MainThreadHandler;
import com.evteria.live.dao.Song;
import com.evteria.live.db.adapter.SongDaoAdapter;
import com.evteria.live.video.streamer.SongDownloadManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import com.common.log.Logger;

public class SongDataPresenter {

    private static final String TAG = "SongDataPresenter";
    private WeakReference<WaitingListView> mView;

    public SongDataPresenter(WaitingListView view) {
        mView = new WeakReference<>(view);
    }

    /**
     * Emits the pending songs array once, and the view receives it through onWaitingListLoaded.
     */
    public void fetchWaitingList() {
        Observable.create(new ObservableOnSubscribe<Object[]>() {
            public void subscribe(ObservableEmitter<Object[]> emitter) throws Exception {
                emitter.onNext(SongDownloadManager.getInstance().getPendingSongs());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(MainThreadHandler.getExecutor())).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] songs) {
                        WaitingListView view = null;
                        if (mView != null)
                            view = mView.get();
                        if (view != null)
                            view.onWaitingListLoaded(songs);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.logErrorTagged(TAG, "fetchWaitingList failed, exception" + throwable);
                    }
                });
    }

    /**
     * Removes each song's audio and lyric files, skipping empty paths. A failed delete is only
     * logged and does not stop the loop.
     */
    private void deleteSongFiles(List<Song> songs) {
        for (Song song : songs) {
            String songPath = song.getLocalPath();
            String lyricPath = song.getLocalLyricPath();
            if (!TextUtils.isEmpty(songPath)) {
                boolean ok = new File(songPath).delete();
                Logger.logWarnTagged(TAG, "deleteSongFromSdcard delete " + songPath + " " + ok);
            }
            if (!TextUtils.isEmpty(lyricPath)) {
                boolean ok = new File(lyricPath).delete();
                Logger.logWarnTagged(TAG, "deleteSongFromSdcard delete " + lyricPath + " " + ok);
            }
        }
    }

    /**
     * Songs still in the download queue are only removed from it and reported to the view. The
     * rest are deleted from the database and from disk without being reported. A null or empty
     * list is logged and ignored.
     */
    public void removeWaitingList(final List<Song> songs) {
        if (songs == null || songs.isEmpty()) {
            Logger.logErrorTagged(TAG, "removeWaitingList but songs is null");
            return;
        }
        Observable.create(new ObservableOnSubscribe<List<Song>>() {
            public void subscribe(ObservableEmitter<List<Song>> emitter) throws Exception {
                //1.先从下载队列里删除
                List<Song> dels = SongDownloadManager.getInstance().removeFromQueue(songs);

                emitter.onNext(dels);
                // This changes the caller's list. For songs [A, B, C] with only A queued, dels is
                // [A] and songs becomes [B, C], which are then deleted.
                songs.removeAll(dels);

                if (!songs.isEmpty()) {
                    //直接删除数据库数据
                    SongDaoAdapter.getInstance().deleteSongs(songs);
                    // Files are removed after the database rows, using the paths still held in the
                    // Song objects.
                    deleteSongFiles(songs);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(MainThreadHandler.getExecutor())).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Song>>() {
                    @Override
                    public void accept(List<Song> removed) {
                        WaitingListView view = null;
                        if (mView != null)
                            view = mView.get();
                        if (view != null)
                            view.onSongsRemoved(removed);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.logErrorTagged(TAG, "removeWaitingList failed, exception" + throwable);
                    }
                });
    }

    public interface WaitingListView {
        /**
         * Receives only the songs taken out of the download queue.
         */
        void onSongsRemoved(List<Song> removedSongs);

        /**
         * wait for download的歌曲列表回调
         */
        void onWaitingListLoaded(Object[] songs);
    }
}
