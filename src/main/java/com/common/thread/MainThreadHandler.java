package com.common.thread;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Posts work to the main looper, and hands background work to the shared thread pools: a serial
 * "generic-single-pool" for named tasks (engine calls that must keep their order), a bounded
 * compute pool whose rejected tasks are queued again, and a cached io pool.
 */
public class MainThreadHandler {
    private static volatile Handler mainHandler;
    private static final Executor MAIN_EXECUTOR = command -> post(command);

    private static final ThreadPoolExecutor SINGLE_POOL = new ThreadPoolExecutor(1, 1,
            0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory());

    private static final int CPU_COUNT = Math.max(2, Runtime.getRuntime().availableProcessors());

    private static final ThreadPoolExecutor COMPUTE_POOL = new ThreadPoolExecutor(CPU_COUNT, CPU_COUNT * 2,
            30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(256), Executors.defaultThreadFactory(),
            new BlockingRejectedHandler());

    private static final ExecutorService IO_POOL = Executors.newCachedThreadPool();

    private static final ExecutorService SERIAL_POOL = Executors.newSingleThreadExecutor();

    public static Handler getHandler() {
        if (mainHandler == null) {
            synchronized (MainThreadHandler.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public static Handler getMainHandler() {
        return getHandler();
    }

    public static Handler getInstance() {
        return getHandler();
    }

    public static Looper getLooper() {
        return Looper.getMainLooper();
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // <editor-fold desc="main thread">
    public static void post(Runnable r) {
        getHandler().post(r);
    }

    /** The name says which task it is, for logs; the task runs as with {@link #post(Runnable)}. */
    public static void post(Runnable r, String name) {
        post(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        getHandler().postDelayed(r, delayMillis);
    }

    public static void removeCallbacks(Runnable r) {
        getHandler().removeCallbacks(r);
    }

    public static void runOnUiThread(Runnable r) {
        post(r);
    }

    public static void runOnMainThread(Runnable r) {
        post(r);
    }

    /**
     * Runs at once when called on the main thread, otherwise posts to it.
     */
    public static void runNow(Runnable r) {
        if (isMainThread()) {
            r.run();
        } else {
            post(r);
        }
    }

    /**
     * Redraws the view on the main thread.
     */
    public static void refresh(View view) {
        if (view == null) {
            return;
        }
        if (isMainThread()) {
            view.invalidate();
        } else {
            view.postInvalidate();
        }
    }

    public static ExecutorService getExecutor() {
        return IO_POOL;
    }
    // </editor-fold>

    // <editor-fold desc="background">
    public static void execute(Runnable r) {
        IO_POOL.execute(new SafeRunnable(r));
    }

    /**
     * Runs the named task on the single generic pool, in the order given, logging its time.
     */
    public static void execute(Runnable r, String name) {
        SINGLE_POOL.execute(new TimedTask(name, r));
    }

    public static Future<?> submit(Runnable r) {
        return IO_POOL.submit(new SafeRunnable(r));
    }

    public static void runTask(Runnable r) {
        execute(r);
    }

    public static void runOnWorkThread(Runnable r) {
        execute(r);
    }

    public static Executor getIoExecutor() {
        return IO_POOL;
    }

    public static Executor getBackgroundExecutor() {
        return IO_POOL;
    }

    public static Executor getParallelExecutor() {
        return IO_POOL;
    }

    public static Executor getComputeExecutor() {
        return COMPUTE_POOL;
    }

    public static Executor getComputationTaskScheduler() {
        return COMPUTE_POOL;
    }

    public static Executor getSerialExecutor() {
        return SERIAL_POOL;
    }
    // </editor-fold>
}
