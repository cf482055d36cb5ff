package com.evteria.live.task;

/**
 * Tasks call onResult on the main thread with a fixed tag string and extras in a per-tag order.
 */
public interface TaskCallback {
    /**
     * 异步任务返回结果函数
     *
     * @param task    异步任务tag，用来唯一标识异步任务ID
     * @param errCode 异步任务的返回值
     * @param args    异步任务的任意个额外数据
     */
    void onResult(String task, int errCode, Object... args);
}
