/*
 * Logs an error that a callback did not handle, at error level.
 */
package com.common.utils.rx;

import com.common.log.Logger;

public abstract class RxDefaultErrorHandler {
    public static boolean handleUnimplementedError(RxUtils.RxTaskCallback callback, Throwable error) {
        Logger.logErrorTagged("*****RxBase::: ", "RxBase not implement onError!!!!!! :" + error);
        // Returning false tells RxErrorRetryHandler the error was not handled, so it is still
        // propagated.
        return false;
    }
}
