/*
 * Runs the runnable in onResult, not in doInBackground. doInBackground returns a fresh Object from
 * RxCallbackUtil.newResult. Errors go to the default handler, which logs them and reports them
 * unhandled.
 */
package com.common.utils.rx;

final class UnitCallbackSilent implements RxUtils.ResultCallback<Object> {
    final Runnable runnable;

    UnitCallbackSilent(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onResult(Object o) {
        runnable.run();
    }

    @Override
    public Object doInBackground() {
        return RxCallbackUtil.newResult(this);
    }

    @Override
    public boolean onError(Throwable ex) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, ex);
    }
}
