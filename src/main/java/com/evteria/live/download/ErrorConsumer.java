/*
 * Logs a failed download together with its URL; RxDownload installs it as the doOnError action, so
 * it only logs and neither alters nor swallows the error.
 */
package com.evteria.live.download;

import com.common.log.Logger;
import com.liulishuo.okdownload.DownloadTask;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer {
    final RxDownload rxDownload;
    final DownloadTask task;

    ErrorConsumer(RxDownload rxDownload, DownloadTask downloadTask) {
        this.rxDownload = rxDownload;
        this.task = downloadTask;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast holds because doOnError hands this consumer the stream's Throwable.
        Throwable throwable = (Throwable) o;

        logError(throwable);
    }

    public void logError(Throwable throwable) {
        Logger.logVerboseTagged("RxDownload", "task " + task.getUrl() + " failed, error info is " + throwable);
    }
}
