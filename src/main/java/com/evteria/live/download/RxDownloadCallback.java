/*
 * Connects one okdownload run to one Rx emitter. infoReady stores the total length, progress turns
 * byte offsets into a percentage posted through MainThreadHandler, and taskEnd ends the stream
 * with the task when the run completes, or with an error for any other end cause.
 */
package com.evteria.live.download;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.SpeedCalculator;

import io.reactivex.ObservableEmitter;

class RxDownloadCallback extends DownloadListenerAdapter {
    final RxDownload rxDownload;
    final io.reactivex.ObservableEmitter emitter;
    /**
     * Holds 1 until infoReady stores the reported total length.
     */
    long totalSize = 1;

    RxDownloadCallback(RxDownload rxDownload, ObservableEmitter emitter) {
        this.rxDownload = rxDownload;
        this.emitter = emitter;
    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause,
                  @Nullable Exception realCause, @NonNull SpeedCalculator info) {
        if (cause == EndCause.COMPLETED) {
            emitter.onNext(task);
            emitter.onComplete();
        } else {
            // Every cause other than COMPLETED, cancel included, becomes an error that wraps
            // realCause, which may be null.
            emitter.onError(new Throwable(realCause));
        }
    }

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator info) {
        MainThreadHandler.post(() -> {
            // Example: 512 of 2048 bytes gives 512 / 2048f = 0.25, and times 100 that is 25; the
            // float division keeps a fraction that long division would drop to 0.
            rxDownload.progressListener.onProgress((int) (currentOffset / (float) totalSize * 100));
        });
    }

    @Override
    public void infoReady(
            @NonNull DownloadTask task,
            @NonNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info,
            boolean fromBreakpoint,
            @NonNull com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend.Listener4SpeedModel model) {

        totalSize = info.getTotalLength();
        Logger.logWarnTagged("RxDownload", " infoReady totalSize is " + totalSize);
    }
}
