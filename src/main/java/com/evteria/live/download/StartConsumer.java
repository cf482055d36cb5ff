/*
 * Logs the task URL when a subscriber attaches to RxDownload's stream, where it serves as the
 * doOnSubscribe action.
 */
package com.evteria.live.download;

import com.common.log.Logger;
import com.liulishuo.okdownload.DownloadTask;

import io.reactivex.functions.Consumer;

class StartConsumer implements Consumer {
    final RxDownload rxDownload;
    final DownloadTask task;

    StartConsumer(RxDownload rxDownload, DownloadTask task) {
        this.rxDownload = rxDownload;
        this.task = task;
    }

    @Override
    public void accept(Object o) throws Exception {

        // doOnSubscribe hands each consumer a Disposable, so this cast holds.
        logStart((io.reactivex.disposables.Disposable) o);
    }

    public void logStart(io.reactivex.disposables.Disposable disposable) throws Exception {
        Logger.logVerboseTagged("RxDownload", "start task, url is " + task.getUrl());
    }
}
