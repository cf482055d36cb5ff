/*
 * Runnable that calls showChatInputBar on the chat message fragment each time it is run.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

class ShowInputBarRunnable implements Runnable {
    final ChatMessageFragment fragment;

    ShowInputBarRunnable(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.showChatInputBar();
    }
}
