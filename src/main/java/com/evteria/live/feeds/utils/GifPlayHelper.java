/*
 * Keeps GIFs downloaded over HTTP in a 100 MB disk LRU cache and hands cached files to callers as
 * input streams. addGifList replaces the download queue and starts one background pass that
 * fetches each missing URL with OkHttp and writes it into the cache. loadGif reads the cache on an
 * io thread. On a miss it parks the callback in callbackMap under the hashed URL, and the download
 * pass later answers it with a stream, or with failure code 1 for files over 15 MB. Both paths key
 * entries by ServiceLocator.getScreenUtils().hash(url), and reset disposes both tasks and clears
 * the queue, the parked callbacks and the oversized list.
 */
package com.evteria.live.feeds.utils;

import android.os.Environment;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.evteria.live.utils.AppVersionUtils;
import com.evteria.live.utils.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GifPlayHelper {
    private Disposable loadDisposable;
    private Disposable downloadDisposable;
    /**
     * Editor of the entry currently being written, kept in a field so the download task's error
     * handler can abort it.
     */
    private DiskLruCache.Editor diskEditor;

    private DiskLruCache diskCache;
    private Lock lock;
    /**
     * URLs queued by addGifList. The io-thread download pass reads this list while reset can clear
     * it from the caller's thread, hence a copy-on-write list.
     */
    private List<String> downloadList;
    /**
     * Callbacks waiting for a URL that was not cached yet, keyed by the hashed URL; a later
     * loadGif for the same URL replaces the earlier callback.
     */
    private ConcurrentHashMap<String, GifLoadCallback> callbackMap;
    /**
     * URLs whose reported body length exceeded 15 MB; loadGif fails these at once with code 1
     * instead of waiting.
     */
    private List<String> oversizedUrls;
    private OkHttpClient httpClient;

    public interface GifLoadCallback {
        void onSuccess(InputStream is);

        void onFailed(int code);
    }

    private static class SingletonHolder {
        private static final GifPlayHelper INSTANCE = new GifPlayHelper();
    }

    private GifPlayHelper() {
        lock = new ReentrantLock();
        downloadList = new CopyOnWriteArrayList<>();
        // Only the read timeout is set, to 20 s; the other timeouts keep OkHttp's defaults.
        httpClient = new OkHttpClient.Builder()
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .build();
        callbackMap = new ConcurrentHashMap<>();
        oversizedUrls = new CopyOnWriteArrayList<>();
        File cacheFile = getCacheFile("gif");
        try {
            // One value per entry, capped at 1024 * 1024 * 100 = 104,857,600 bytes, with the app
            // version code passed as the cache version. On IOException the failure is only logged
            // and diskCache stays null.
            diskCache = DiskLruCache.open(cacheFile, AppVersionUtils.getVersionCode(ServiceLocator.getApplication()), 1, 1024 * 1024 * 100);
        } catch (IOException e) {
            Logger.logVerboseTagged("GifPlayHelper", "init disklrucache fail");
            e.printStackTrace();
        }
    }

    private static File getCacheFile(String type) {
        // Uses the external cache dir when external storage reports MEDIA_MOUNTED, otherwise the
        // internal cache dir, with the type appended as a subdirectory, e.g. .../cache/gif.
        File cacheFile = new File(Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED) ?
                ServiceLocator.getApplication().getExternalCacheDir().getPath() + File.separator + type :
                ServiceLocator.getApplication().getCacheDir().getPath() + File.separator + type
        );
        return cacheFile;
    }

    public static GifPlayHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void addGifList(List<String> list) {
        // reset runs first, so the new list replaces the previous queue and any callbacks still
        // waiting from earlier loads are dropped without being called.
        reset();
        Logger.logWarnTagged("GifPlayHelper", "add gif list");
        downloadList.addAll(list);
        startDownloadTask();
    }

    public void loadGif(String url, final GifLoadCallback callback) {
        Logger.logWarnTagged("GifPlayHelper", "load gif path");

        // Disposing an unfinished earlier load stops its subscriber from delivering a cached
        // stream to the earlier callback, so only the latest load is served this way.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }

        loadDisposable = io.reactivex.Observable.fromCallable(() -> {
            // Uses the same hash as the download task, so a parked callback is found under the key
            // the download pass writes.
            String key = ServiceLocator.getScreenUtils().hash(url);
            DiskLruCache.Snapshot snapshot = diskCache.get(key);
            if (snapshot != null) {
                // Stream over value index 0 of the cache entry; the snapshot itself is left open
                // so the stream stays readable.
                return snapshot.getInputStream(0);
            } else if (oversizedUrls.contains(url)) {
                MainThreadHandler.post(() -> callback.onFailed(1));
                return null;
            } else {
                Logger.logVerboseTagged("GifPlayHelper", "no gif resource exist local,add to callback map");
                // The download pass answers this callback once the file is written, or with code 1
                // if the body turns out larger than 15 MB.
                callbackMap.put(key, callback);
                return null;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(inputStream -> {
                    if (inputStream != null) {
                        callback.onSuccess(inputStream);
                    } else {
                        Logger.logVerboseTagged("GifPlayHelper", "get disklrucache inputstream is null");
                    }
                }, throwable -> {
                    Logger.logMiLiveThrowable(throwable);
                    throwable.printStackTrace();
                });
    }

    private void startDownloadTask() {
        Logger.logWarnTagged("GifPlayHelper", "start download task");

        // Runs one synchronous pass over the queue on an io thread; the result is only logged.
        downloadDisposable = io.reactivex.Observable.fromCallable(() -> {
            List<String> snapshotList = new ArrayList<>();
            // Iterates a copy taken at start, so URLs added afterwards are not fetched in this
            // pass.
            snapshotList.addAll(downloadList);
            for (String url : snapshotList) {

                String key = ServiceLocator.getScreenUtils().hash(url);
                DiskLruCache.Snapshot snapshot = diskCache.get(ServiceLocator.getScreenUtils().hash(url));
                if (snapshot != null) {
                    Logger.logWarnTagged("GifPlayHelper", "url exist in disk " + url);
                    // The snapshot is closed right away because only the entry's presence matters
                    // here.
                    snapshot.close();
                    continue;
                }

                Request request = new Request.Builder()
                        .url(url)
                        .build();
                Response response;
                try {
                    // Blocking call on the io thread; a network failure only skips this URL.
                    response = httpClient.newCall(request).execute();
                } catch (IOException e) {
                    Logger.logVerboseTagged("GifPlayHelper", "download gif url fail" + url);
                    continue;
                }
                // 15 MB is 15,728,640 bytes. OkHttp reports -1 for an unknown length, so such
                // bodies pass this check and are written in full.
                if (response.body().contentLength() > 1024 * 1024 * 15) {
                    oversizedUrls.add(url);
                    response.close();
                    if (callbackMap.containsKey(key)) {
                        GifLoadCallback callback = callbackMap.get(key);
                        if (callback != null) {
                            MainThreadHandler.post(() -> callback.onFailed(1));
                        }
                        callbackMap.remove(key);
                    }
                    continue;
                }

                // When edit gives null, nothing is written for this URL and the response body is
                // just closed below.
                diskEditor = diskCache.edit(ServiceLocator.getScreenUtils().hash(url));
                if (diskEditor != null) {
                    OutputStream outputStream = diskEditor.newOutputStream(0);
                    // Only a 200 response is committed. Any other code aborts the edit, so no
                    // entry is stored and a waiting callback finds no snapshot below.
                    if (response.code() == 200) {
                        // Reads the whole body into memory before writing it; the 15 MB check
                        // bounds this only when the length is known.
                        outputStream.write(response.body().bytes());
                        outputStream.flush();
                        diskEditor.commit();
                        Logger.logVerboseTagged("GifPlayHelper", "download gif url success" + url);
                    } else {
                        diskEditor.abort();
                        Logger.logVerboseTagged("GifPlayHelper", "rsp code != 200 download fail");
                    }
                    outputStream.close();
                }

                response.body().close();
                // Flushes the cache after each URL, before any waiting callback is answered.
                diskCache.flush();


                // A callback parked by loadGif for this URL is answered with a fresh stream,
                // posted to the main thread. It is removed even when no snapshot exists, and in
                // that case it is never called.
                if (callbackMap.containsKey(key)) {
                    Logger.logVerboseTagged("GifPlayHelper", "gif callback map contains key");
                    GifLoadCallback callback = callbackMap.get(key);
                    if (callback != null) {
                        Logger.logWarnTagged("GifPlayHelper", "gif load callback is not null");
                        DiskLruCache.Snapshot snapshot2 = diskCache.get(key);
                        if (snapshot2 != null) {
                            Logger.logWarnTagged("GifPlayHelper", "download get disklrucache snapshot is not null");
                            InputStream inputStream = snapshot2.getInputStream(0);
                            MainThreadHandler.post(() -> callback.onSuccess(inputStream));
                        }
                    }
                    callbackMap.remove(key);
                }

            }
            return true;
        })
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    Logger.logVerboseTagged("GifPlayHelper", "download task complete");
                }, throwable -> {
                    Logger.logMiLiveThrowable(throwable);
                    throwable.printStackTrace();
                    // If an exception escapes the loop, the pass ends here; the editor from the
                    // last URL reached is aborted and the cache is flushed.
                    if (diskEditor != null) {
                        try {
                            Logger.logVerboseTagged("GifPlayHelper", "abort disk editor");
                            diskEditor.abort();
                            diskCache.flush();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Disposes any running load and download task, then empties the queue, the waiting callbacks
     * and the oversized list.
     */
    public void reset() {
        Logger.logVerboseTagged("GifPlayHelper", "stop gif play task and init data");

        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }

        downloadList.clear();
        callbackMap.clear();
        oversizedUrls.clear();
    }

    /**
     * Returns how many URLs were marked over 15 MB since the last reset.
     */
    public int getGifCount() {
        return oversizedUrls.size();
    }
}
