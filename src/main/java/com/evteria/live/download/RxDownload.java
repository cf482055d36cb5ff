/*
 * Wraps an okdownload task in an RxJava Observable. download builds a task, and checkAndDownload
 * either emits the task at once or deletes the file and enqueues it. RxDownloadCallback turns the
 * library's end callback into onNext and onComplete, or into onError. Progress goes to a
 * ProgressListener and existing files are judged by a FileChecker; if either is unset when
 * checkAndDownload runs, a no-op listener or an accept-all checker fills it. Disposing the stream
 * cancels the task.
 */
package com.evteria.live.download;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.rx.RxUtils;
import com.liulishuo.okdownload.DownloadTask;

import io.reactivex.Observable;

import java.io.File;

public class RxDownload {
    /**
     * Holds the most recently started task; each download or downloadTask call replaces it.
     */
    private DownloadTask task;
    ProgressListener progressListener;
    FileChecker listener;

    /**
     * Passes the built task to downloadTask, so the returned stream carries the cancel and logging
     * hooks.
     */
    public Observable<DownloadTask> download(String url, File dir, String filename) {
        task = buildTask(url, dir, filename);
        return downloadTask(task);
    }

    public RxDownload setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    public Observable<DownloadTask> downloadTask(DownloadTask downloadTask) {
        if (downloadTask == null || TextUtils.isEmpty(downloadTask.getUrl())) {
            Logger.logErrorTagged(TAG, "download task null or url is null");
        }
        task = downloadTask;
        return checkAndDownload(downloadTask)
                .doOnDispose(() -> {
                    downloadTask.cancel();
                })
                .doOnSubscribe(new StartConsumer(this, downloadTask))
                .doOnError(new ErrorConsumer(this, downloadTask));
    }

    public Observable<DownloadTask> checkAndDownload(DownloadTask downloadTask) {
        if (listener == null) {
            listener = new AlwaysValidFileChecker(this);
        }
        if (progressListener == null) {
            progressListener = new com.evteria.live.download.NoopProgressListener(this);
        }

        // an accepted existing file is emitted as is, otherwise it is deleted and downloaded again
        return Observable.<Boolean>create(emitter -> {
            // The checker is called only when the file exists, so a missing file is downloaded.
            File file = downloadTask.getFile();
            boolean isValid = file != null && file.exists() && listener.isValid(file);
            emitter.onNext(isValid);
            emitter.onComplete();
        }).flatMap(
                finished -> finished ? emitCompleted(downloadTask) : deleteAndDownload(downloadTask)
        );
    }

    /**
     * Posts 100 percent through RxUtils.runOnMain and emits the task at once, without any network
     * transfer.
     */
    public Observable<DownloadTask> emitCompleted(DownloadTask downloadTask) {
        return Observable.create(emitter -> {
            RxUtils.runOnMain(() -> {
                progressListener.onProgress(100);
            });
            emitter.onNext(downloadTask);
            emitter.onComplete();
        });
    }

    /**
     * The callback keeps this emitter and ends the stream from taskEnd, so the Observable stays
     * open until okdownload reports the end of the run.
     */
    public Observable<DownloadTask> deleteAndDownload(DownloadTask downloadTask) {
        return Observable.create(emitter -> {
            deleteFile(downloadTask);
            downloadTask.enqueue(new RxDownloadCallback(this, emitter));
        });
    }

    private void deleteFile(DownloadTask downloadTask) {
        Logger.logWarnTagged(TAG, "deleteFile url is " + downloadTask.getUrl());

        File file = downloadTask.getFile();

        // Deletes only a file that is present, so a first download goes straight to enqueue.
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Progress callbacks come at least 16 ms apart, and passIfAlreadyCompleted is false, so
     * okdownload does not skip a task it finished before; checkAndDownload makes that choice
     * instead.
     */
    private DownloadTask buildTask(String url, File dir, String filename) {
        return new DownloadTask.Builder(url, dir)
                .setFilename(filename)
                .setMinIntervalMillisCallbackProcess(16)
                .setPassIfAlreadyCompleted(false)
                .build();
    }

    public interface FileChecker {
        public boolean isValid(File file);
    }

    public interface ProgressListener {
        public void onProgress(int progress);
    }

    private final static String TAG = "RxDownload";
}
