package com.common.crash;

import android.content.Context;
import android.os.Looper;

import com.common.log.Logger;

/**
 * The crash guard ("Cockroach"): it takes the uncaught exceptions of every thread instead of
 * letting them end the process. An exception on another thread is handed to the handler and ends
 * only that thread. When the main thread's loop dies of an exception, the guard enters safe mode
 * and runs the main loop again, catching each later exception of it, so the app stays alive.
 */
public final class CockroachInstaller {
    static final String TAG = "Cockroach";

    private static CrashHandlerBase sHandler;
    private static boolean sInstalled;
    private static boolean sSafeMode;

    private CockroachInstaller() {
    }

    /**
     * Installs the guard once; later calls do nothing.
     */
    public static synchronized void install(Context context, CrashHandlerBase handler) {
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        sHandler = handler;
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> onUncaught(thread, throwable));
        Logger.logVerboseTagged(TAG, "installed in " + context.getPackageName());
    }

    public static boolean isSafeMode() {
        return sSafeMode;
    }

    static void onUncaught(Thread thread, Throwable throwable) {
        try {
            sHandler.handleUncaught(thread, throwable);
        } catch (Throwable e) {
            Logger.logWarnThrowable(TAG, e);
        }
        if (thread == Looper.getMainLooper().getThread()) {
            checkBlankScreen(throwable);
            runSafeMode();
        }
    }

    /**
     * Runs on the main thread after its loop died: loops again until the loop is quit, handing
     * each exception of the loop to the handler.
     */
    private static void runSafeMode() {
        if (!sSafeMode) {
            sSafeMode = true;
            try {
                sHandler.onSafeMode();
            } catch (Throwable e) {
                Logger.logWarnThrowable(TAG, e);
            }
        }
        while (true) {
            try {
                Looper.loop();
                return;
            } catch (Throwable throwable) {
                checkBlankScreen(throwable);
                try {
                    sHandler.handleBandaged(throwable);
                } catch (Throwable e) {
                    Logger.logWarnThrowable(TAG, e);
                }
            }
        }
    }

    /**
     * Tells the handler when the exception came out of drawing a frame (Choreographer.doFrame).
     */
    private static void checkBlankScreen(Throwable throwable) {
        for (StackTraceElement element : throwable.getStackTrace()) {
            if ("android.view.Choreographer".equals(element.getClassName())
                    && "doFrame".equals(element.getMethodName())) {
                try {
                    sHandler.handleException(throwable);
                } catch (Throwable e) {
                    Logger.logWarnThrowable(TAG, e);
                }
                return;
            }
        }
    }
}
