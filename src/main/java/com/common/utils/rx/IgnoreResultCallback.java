/*
 * Runs the runnable in doInBackground and discards the result. Every error goes to
 * IgnoreErrorHandler, which marks it handled, so no error travels further.
 */
package com.common.utils.rx;

final class IgnoreResultCallback implements RxUtils.ErrorIgnoringCallback<Object> {
    final Runnable runnable;

    IgnoreResultCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Object doInBackground() {
        runnable.run();
        return "";
    }

    @Override
    public void onResult(Object object) {

    }

    @Override
    public boolean onError(Throwable ex) {
        return IgnoreErrorHandler.handleIgnoredError(this, ex);
    }
}
