/*
 * Runnable that initializes all chat threads through ChatThreadInitializer.initAll each time it
 * runs.
 */
package com.evteria.live.main;

import com.evteria.live.communication.chatui.ChatThreadInitializer;

class ChatInitTask implements Runnable {
    final LiveMainActivity activity;

    ChatInitTask(LiveMainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        ChatThreadInitializer.initAll();
    }
}
