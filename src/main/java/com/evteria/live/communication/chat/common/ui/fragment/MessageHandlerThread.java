/*
 * CustomHandlerThread subclass created under the given thread name and bound to a chat message
 * fragment. Its processMessage override takes no action on the Messages it receives.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.os.Message;

import com.mi.milink.sdk.base.CustomHandlerThread;

class MessageHandlerThread extends CustomHandlerThread {
    final ChatMessageFragment fragment;

    MessageHandlerThread(ChatMessageFragment fragment, String threadName) {
        super(threadName);
        this.fragment = fragment;
    }

    @Override
    protected void processMessage(Message message) {
    }
}
