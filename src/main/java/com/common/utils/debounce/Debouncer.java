package com.common.utils.debounce;

import android.support.annotation.NonNull;

import com.common.thread.MainThreadHandler;

import io.reactivex.disposables.Disposable;

/**
 * Runs a request only once input has settled: each submitted key is checked at once, and the
 * request for it starts when no newer key came within the delay. A newer key or cancel() drops
 * the waiting key and disposes the request still running.
 */
public abstract class Debouncer<T> {

    private final long delay;
    private Runnable pending;
    private Disposable request;

    public Debouncer(long delay) {
        this.delay = delay;
    }

    /**
     * Called on the main thread, like the checks and the request it leads to.
     */
    public void submit(@NonNull T key) {
        cancel();
        if (!checkInput(key)) {
            return;
        }
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                if (checkBeforeRequest(key)) {
                    request = createRequest(key);
                }
            }
        };
        MainThreadHandler.postDelayed(pending, delay);
    }

    public void cancel() {
        if (pending != null) {
            MainThreadHandler.removeCallbacks(pending);
            pending = null;
        }
        if (request != null) {
            if (!request.isDisposed()) {
                request.dispose();
            }
            request = null;
        }
    }

    /**
     * Checks a key as soon as it is submitted; false drops it without a request.
     */
    protected abstract boolean checkInput(@NonNull T key);

    /**
     * Checks the key again when the delay is over; false drops it without a request.
     */
    protected abstract boolean checkBeforeRequest(@NonNull T key);

    protected abstract Disposable createRequest(@NonNull T key);
}
