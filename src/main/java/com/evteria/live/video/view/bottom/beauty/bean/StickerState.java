/*
 * Sticker states: normal, loading and download done.
 */
package com.evteria.live.video.view.bottom.beauty.bean;

public enum  StickerState {

    /**
     * 普通
     */
    NORMAL_STATE,

    /**
     * 加载中
     */
    LOADING_STATE,

    /**
     * 下载完成
     */
    DONE_STATE
}
