/*
 * Lists the line and PK states tracked by SinceStateManager, each with a numeric code that
 * getState returns and setState writes to the log.
 */
package com.evteria.live.video.scene_control;

/**
 * 当前连麦状态主要分配一下
 */

public enum SinceState {
    /**
     * 空闲
     */
    IDLE(0),
    /**
     * 邀请连麦中
     */
    LINE_INVITING(1),
    /**
     * 连麦中
     */
    LINE(2),
    /**
     * Pk邀请中
     */
    PK_INVITING(3),
    /**
     * Pk中
     */
    PK(4),

    LINE_INVITING_TIME_OUT(5),

    PK_INVITING_TIME_OUT(6),

    UNKNOWN_ERR(99999);
    private int state;

    SinceState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
