/*
 * Logs an ignored stream error at debug level and returns true, so the error counts as handled;
 * RxErrorRetryHandler then does not propagate it.
 */
package com.common.utils.rx;

import com.common.log.Logger;

public abstract class IgnoreErrorHandler {
    public static boolean handleIgnoredError(RxUtils.ErrorIgnoringCallback callback, Throwable error) {
        Logger.logDebugTagged("*****RxBase::: ", "RxBase ignored onError!!!!!! : e: " + error);
        return true;
    }
}
