/*
 * newResult returns a new plain Object; deliverResult ignores its arguments.
 */
package com.common.utils.rx;

public abstract class RxCallbackUtil {
    public static void deliverResult(RxUtils.ResultCallback callback, Object result) {
    }

    public static Object newResult(RxUtils.ResultCallback callback) {
        return new Object();
    }
}
