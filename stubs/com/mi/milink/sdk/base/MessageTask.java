/*
 * Stand-in for the MiLink client SDK (not served by any registry): a future for one reply. The
 * subclass starts the work in doSendWork; the send callbacks complete it with set or setException.
 */
package com.mi.milink.sdk.base;

import com.mi.milink.sdk.aidl.PacketData;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class MessageTask implements Future<PacketData> {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile PacketData result;
    private volatile Throwable exception;
    private volatile boolean cancelled;

    public abstract void doSendWork();

    /** Starts the work and returns this task, to wait on. */
    public MessageTask start() {
        doSendWork();
        return this;
    }

    public synchronized boolean set(PacketData value) {
        if (isDone()) {
            return false;
        }
        result = value;
        done.countDown();
        return true;
    }

    public synchronized boolean setException(Throwable t) {
        if (isDone()) {
            return false;
        }
        exception = t;
        done.countDown();
        return true;
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (isDone()) {
            return false;
        }
        cancelled = true;
        done.countDown();
        return true;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public PacketData get() throws InterruptedException, ExecutionException {
        done.await();
        return report();
    }

    @Override
    public PacketData get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return report();
    }

    private PacketData report() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (exception != null) {
            throw new ExecutionException(exception);
        }
        return result;
    }
}
