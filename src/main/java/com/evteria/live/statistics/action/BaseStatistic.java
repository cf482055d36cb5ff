package com.evteria.live.statistics.action;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.common.utils.ServiceLocator;

/**
 * 统计数据发送基类
 * <p>
 * 创建时在handler中处理本地存储文件
 */
public abstract class BaseStatistic {
    /**
     * Bound to a background looper, so every posted task runs in order on that thread.
     */
    protected Handler handler;

    private static HandlerThread sWorkerThread;

    private static synchronized Looper workerLooper() {
        if (sWorkerThread == null) {
            sWorkerThread = new HandlerThread("BaseStatistic");
            sWorkerThread.start();
        }
        return sWorkerThread.getLooper();
    }

    protected abstract String getFilePath();

    /**
     * Defers the file work to the handler so the subclass is fully built before sendPending runs.
     */
    protected BaseStatistic() {
        handler = new Handler(workerLooper());
        handler.post(() -> sendPending());
    }

    protected void sendPending() {
        ServiceLocator.getActivityStack().prepareFile(getFilePath());

    }


}
