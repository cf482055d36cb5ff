/*
 * Receives crashes caught by the installed crash guard and routes each one into reportCrash, which
 * logs the throwable and queues an upload task on the main thread. For an out-of-memory error it
 * first clears Fresco's memory caches, if Fresco is up. Finalizer-watchdog timeouts on uncaught
 * threads are dropped, and safe mode only writes a log line.
 */
package com.evteria.live.init;

import com.common.crash.CrashHandlerBase;
import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.evteria.live.utils.LogUploader;

import java.util.concurrent.TimeoutException;

/**
 * This class handles uncaught exceptions.
 */
final class CockroachHandler extends CrashHandlerBase {
    @Override
    protected void handleUncaught(Thread thread, Throwable throwable) {
        // A TimeoutException on the thread named FinalizerWatchdogDaemon produces no report at
        // all.
        if (thread.getName().equals("FinalizerWatchdogDaemon")
                && throwable instanceof TimeoutException) {
            // ignore this exception at this time
        } else {
            reportCrash(throwable);
        }
    }

    @Override
    protected void handleException(Throwable throwable) {
        reportCrash(throwable);
    }

    @Override
    protected void onSafeMode() {
        Logger.logVerboseTagged("Cockroach", "enter safe mode");
    }

    @Override
    protected void handleBandaged(Throwable throwable) {
        // The base handling runs before the report is queued.
        super.handleBandaged(throwable);

        reportCrash(throwable);
    }

    private void reportCrash(Throwable throwable) {
        // Detect out of memory alert
        boolean isOOM = false;
        if (throwable instanceof OutOfMemoryError) {
            isOOM = true;
            if (Fresco.hasBeenInitialized()) {
                Fresco.getImagePipeline().clearMemoryCaches();
            }
        }
        try {
            Logger.logVerboseThrowable("Cockroach", throwable);
            MainThreadHandler.submit(new LogUploader.CrashReportTask(throwable, isOOM));
        } catch (Exception e) {
        }
    }
}
