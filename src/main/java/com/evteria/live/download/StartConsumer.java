package com.evteria.live.download;

import com.common.log.Logger;
import com.liulishuo.okdownload.c;

import io.reactivex.functions.Consumer;

/**
 * Logs the task url when the stream is subscribed.
 */
class StartConsumer implements Consumer {
    final RxDownload rxDownload;
    final c task;

    StartConsumer(RxDownload rxDownload, c task) {
        this.rxDownload = rxDownload;
        this.task = task;
    }

    @Override
    public void accept(Object o) throws Exception {

        // The cast holds only because this consumer is attached through doOnSubscribe.
        logStart((io.reactivex.disposables.Disposable) o);
    }

    public void logStart(io.reactivex.disposables.Disposable disposable) throws Exception {
        Logger.logVerboseTagged("RxDownload", "start task, url is " + task.i());
    }
}
