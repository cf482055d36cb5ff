package com.evteria.live.download;

import com.common.log.Logger;
import com.liulishuo.okdownload.c;

import io.reactivex.d.g;

/**
 * Logs the task url when the stream is subscribed.
 */
class StartConsumer implements g {
    final RxDownload rxDownload;
    final c task;

    StartConsumer(RxDownload rxDownload, c task) {
        this.rxDownload = rxDownload;
        this.task = task;
    }

    @Override
    public void accept(Object o) throws Exception {

        // The cast holds only because this consumer is attached through doOnSubscribe.
        logStart((io.reactivex.b.b) o);
    }

    public void logStart(io.reactivex.b.b disposable) throws Exception {
        Logger.logVerboseTagged("RxDownload", "start task, url is " + task.i());
    }
}
