package com.evteria.live.statistics.action;

import android.os.Handler;
import android.os.HandlerThread;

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

    protected abstract String getFilePath();

    /**
     * Defers the file work to the handler so the subclass is fully built before sendPending runs.
     */
    protected BaseStatistic() {
        HandlerThread thread = new HandlerThread(getClass().getSimpleName());
        thread.start();
        handler = new Handler(thread.getLooper());
        handler.post(() -> sendPending());
    }

    protected void sendPending() {
        ServiceLocator.getActivityStack().prepareFile(getFilePath());

    }


}
