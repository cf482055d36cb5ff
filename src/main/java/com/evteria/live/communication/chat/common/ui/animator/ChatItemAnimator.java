/*
 * Disables change animations at construction, so a changed row is rebound in place without a
 * cross-fade.
 */
package com.evteria.live.communication.chat.common.ui.animator;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * 聊天消息列表的动画：新消息照常淡入，内容刷新（发送状态、已读）不做闪烁的变化动画。
 */
public class ChatItemAnimator extends DefaultItemAnimator {

    public ChatItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
