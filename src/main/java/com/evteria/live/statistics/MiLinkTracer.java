/*
 * Forwards trace records described by TraceInfo to the MiLink SDK monitor through one shared
 * tracer instance; only the name, value and code come from the info, and every other trace
 * argument is passed as zero.
 */
package com.evteria.live.statistics;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mi.milink.sdk.debug.MiLinkMonitor;

/**
 * milink tracer
 */
public class MiLinkTracer {

    private static final MiLinkTracer instance = new MiLinkTracer();

    private MiLinkTracer() {

    }

    public static MiLinkTracer getInstance() {
        return instance;
    }

    public void trace2(@NonNull TraceInfo info) {
        doTrace(info);
    }

    private void doTrace(@NonNull TraceInfo info) {
        MiLinkMonitor.getInstance().trace(info.getTraceName(), 0, info.getTraceValue(), info.getTraceCode(), 0L, 0L, 0, 0, 0);
    }

    public interface TraceInfo {
        @Nullable
        String getTraceName();

        int getTraceCode();

        @NonNull
        String getTraceValue();
    }
}
