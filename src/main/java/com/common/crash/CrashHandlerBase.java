package com.common.crash;

import com.common.log.Logger;

/**
 * What the crash guard ({@link CockroachInstaller}) tells the app about the exceptions it takes.
 */
public abstract class CrashHandlerBase {
    /**
     * An exception nobody caught ended a thread. For the main thread the guard then keeps its loop
     * running (safe mode).
     */
    protected abstract void handleUncaught(Thread thread, Throwable throwable);

    /**
     * An exception thrown while a frame was drawn: the screen may have been left blank.
     */
    protected abstract void handleException(Throwable throwable);

    /**
     * The main thread crashed for the first time: from now on the guard catches the exceptions of
     * the main loop and keeps the app running.
     */
    protected abstract void onSafeMode();

    /**
     * An exception of the main loop that the guard caught in safe mode; the app goes on.
     */
    protected void handleBandaged(Throwable throwable) {
        Logger.logWarnThrowable(CockroachInstaller.TAG, throwable);
    }
}
