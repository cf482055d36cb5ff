/*
 * Runs a background load on the calling thread, then posts the Boolean it returns to the
 * main-thread handler so that deliverResult runs there.
 */
package com.evteria.live.task;

import com.common.thread.MainThreadHandler;

public abstract class BaseAsyncTask implements Runnable {
    @Override
    public void run() {
        final Boolean result = loadInBackground();
        MainThreadHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                deliverResult(result);
            }
        });
    }

    protected abstract Boolean loadInBackground(Void... params);

    protected abstract void deliverResult(Boolean result);
}
