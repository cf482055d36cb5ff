package com.evteria.live.common.listener;

/**
 * 返回键监听
 */
public interface BackPressedListener {

    /**
     * 处理返回键
     *
     * @return true 表示已处理，不再继续默认的返回逻辑
     */
    boolean handleBackPressed();
}
