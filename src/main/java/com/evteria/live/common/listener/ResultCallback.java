package com.evteria.live.common.listener;

/**
 * 结果回调
 */
public interface ResultCallback<T> {

    /**
     * 返回执行结果
     *
     * @param result 执行结果
     */
    void onResult(T result);
}
