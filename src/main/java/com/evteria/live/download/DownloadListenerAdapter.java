package com.evteria.live.download;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.liulishuo.okdownload.c;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.e;

import java.util.List;
import java.util.Map;

/**
 * Empty implementations of every listener callback, so a subclass overrides only the events it
 * cares about. Every other event is silently ignored.
 */
public class DownloadListenerAdapter extends com.liulishuo.okdownload.core.g.b {
    @Override
    public void a(
            @NonNull c task,
            @NonNull com.liulishuo.okdownload.core.a.b info,
            boolean fromBreakpoint,
            @NonNull com.liulishuo.okdownload.core.g.a.b.b_2 model) {
    }

    @Override
    public void a(@NonNull c task, long currentOffset, @NonNull e info) {
    }

    @Override
    public void a(@NonNull c task, @NonNull EndCause cause,
                  @Nullable Exception realCause, @NonNull e info) {

    }

    @Override
    public void a(@NonNull c task) {

    }

    @Override
    public void a(@NonNull c task, int blockIndex, long contentLength, @NonNull e info) {

    }

    @Override
    public void a(@NonNull c task, int blockIndex, com.liulishuo.okdownload.core.a.a_2 cause, @NonNull e info) {

    }

    @Override
    public void a(@NonNull c task, int blockIndex, int requestHeaderFieldCount, @NonNull Map<String, List<String>> requestHeaders) {

    }

    @Override
    public void b(@NonNull c task, int blockIndex, @NonNull Map<String, List<String>> responseHeaders) {

    }
}
