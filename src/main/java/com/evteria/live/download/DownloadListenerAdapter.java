/*
 * Gives every okdownload speed-listener callback an empty body, so a subclass overrides only the
 * events it needs; RxDownloadCallback overrides taskEnd, progress and infoReady and inherits the
 * rest as no-ops.
 */
package com.evteria.live.download;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.SpeedCalculator;

import java.util.List;
import java.util.Map;

public class DownloadListenerAdapter extends com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed {
    /**
     * Called when the breakpoint info is known; RxDownloadCallback reads the total length from
     * info here.
     */
    @Override
    public void infoReady(
            @NonNull DownloadTask task,
            @NonNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info,
            boolean fromBreakpoint,
            @NonNull com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend.Listener4SpeedModel model) {
    }

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator info) {
    }

    /**
     * Empty here, so a subclass that must end an Rx stream has to override this, because this is
     * where the EndCause of the run arrives.
     */
    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause,
                  @Nullable Exception realCause, @NonNull SpeedCalculator info) {

    }

    @Override
    public void taskStart(@NonNull DownloadTask task) {

    }

    @Override
    public void progressBlock(@NonNull DownloadTask task, int blockIndex, long contentLength, @NonNull SpeedCalculator info) {

    }

    @Override
    public void blockEnd(@NonNull DownloadTask task, int blockIndex, com.liulishuo.okdownload.core.breakpoint.BlockInfo cause, @NonNull SpeedCalculator info) {

    }

    @Override
    public void connectEnd(@NonNull DownloadTask task, int blockIndex, int requestHeaderFieldCount, @NonNull Map<String, List<String>> requestHeaders) {

    }

    @Override
    public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> responseHeaders) {

    }
}
