/*
 * Submits AsyncTasks to MainThreadHandler's parallel or serial executor on Honeycomb and later,
 * and through plain execute on older versions. A RejectedExecutionException from a full pool is
 * caught and logged, so the task is dropped and the caller sees no error.
 */
package com.evteria.live.utils;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;

import java.util.concurrent.RejectedExecutionException;

@SuppressLint("NewApi")
public abstract class AsyncTaskUtils {

    /**
     * 将任务放入并行 AsyncTaskExecutor 里去处理
     */
    @SuppressWarnings("unchecked")
    public static <Params, Progress, Result> void executeParallel(AsyncTask<Params, Progress, Result> asyncTask,
                                                                  Params... params) {
        // The task must not have run before: AsyncTask throws IllegalStateException on a second
        // execute, and only rejection is caught here.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                asyncTask.executeOnExecutor(MainThreadHandler.getParallelExecutor(), params);
            } else {
                asyncTask.execute(params);
            }
        } catch (RejectedExecutionException e) {
            Logger.logInfo("async task pool full");
        }
    }

    /**
     * 串行 AsyncTaskExecutor，可排队
     */
    @SuppressWarnings("unchecked")
    public static <Params, Progress, Result> void executeSerial(AsyncTask<Params, Progress, Result> asyncTask,
                                                                Params... params) {
        // Same as executeParallel except that the task goes to the serial executor.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                asyncTask.executeOnExecutor(MainThreadHandler.getSerialExecutor(), params);
            } else {
                asyncTask.execute(params);
            }
        } catch (RejectedExecutionException e) {
            Logger.logInfo("async task pool full");
        }
    }

    /**
     * 与 executeSerial 使用同一个 AsyncTaskExecutor
     */
    @SuppressWarnings("unchecked")
    public static <Params, Progress, Result> void executeOnFallbackPool(AsyncTask<Params, Progress, Result> asyncTask,
                                                                        Params... params) {
        // Uses the serial executor too, so these tasks share a queue with those from
        // executeSerial.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                asyncTask.executeOnExecutor(MainThreadHandler.getSerialExecutor(), params);
            } else {
                asyncTask.execute(params);
            }
        } catch (RejectedExecutionException e) {
            Logger.logInfo("async task pool full");
        }
    }
}
