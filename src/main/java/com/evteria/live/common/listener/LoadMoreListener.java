/*
 * Lets a list ask whether more data exists and request loading it.
 */
package com.evteria.live.common.listener;

public interface LoadMoreListener {

    /**
     * 加载更多
     */
    void onLoadMore();

    /**
     * 是否能加载更多
     */
    boolean canLoadMore();
}
