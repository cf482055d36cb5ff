/*
 * Runs the runnable in onResult, not in doInBackground. doInBackground only returns a fresh Object
 * from RxCallbackUtil.newResult. Errors are logged and reported unhandled.
 */
package com.common.utils.rx;

final class UnitCallback implements RxUtils.ResultCallback<Object> {
    final Runnable runnable;

    UnitCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onResult(Object object) {
        runnable.run();
    }

    @Override
    public Object doInBackground() {
        return RxCallbackUtil.newResult(this);
    }

    @Override
    public boolean onError(Throwable error) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, error);
    }
}
