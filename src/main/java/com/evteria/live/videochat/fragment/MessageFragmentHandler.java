/*
 * Handles messages for VideoChatMessageFragemnt by their what code. Code 14 marks the list as
 * being at the bottom, 104 scrolls it to the bottom, and any other code is ignored.
 */
package com.evteria.live.videochat.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * @module 消息页面的消息处理
 */

class MessageFragmentHandler extends Handler {
    final VideoChatMessageFragemnt fragment;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates it.
     */
    MessageFragmentHandler(VideoChatMessageFragemnt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 14:
                fragment.isAtBottom = true;
                return;
            case 104:
                fragment.scrollToBottom();
                return;
            default:
                return;
        }
    }
}
