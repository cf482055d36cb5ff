/*
 * Runs the runnable in doInBackground and returns an empty string as the result. onResult passes
 * it to RxCallbackUtil.deliverResult, which ignores it. Errors are logged by the default handler
 * and reported unhandled.
 */
package com.common.utils.rx;

final class RunnableResultCallback implements RxUtils.ResultCallback<Object> {
    final Runnable runnable;

    RunnableResultCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Object doInBackground() {
        runnable.run();
        return "";
    }

    @Override
    public void onResult(Object object) {
        RxCallbackUtil.deliverResult(this, object);
    }

    @Override
    public boolean onError(Throwable ex) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, ex);
    }
}
