package com.evteria.live.communication.chatmessage;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.evteria.live.communication.chatui.ChatThreadInitializer;

/**
 * Starts the private chat: at app start the push dispatcher is created so incoming chat pushes
 * have a receiver; after login the stored chat threads are loaded into the thread cache.
 */
public class ChatBootstrap {
    private static final String TAG = "ChatBootstrap";
    private static boolean loginDone;

    public static void init() {
        Logger.logVerboseTagged(TAG, "init");
        ChatMessageMilinkDispatcher.getInstance();
    }

    public static synchronized void onLogin() {
        if (loginDone) {
            return;
        }
        loginDone = true;
        Logger.logVerboseTagged(TAG, "onLogin");
        MainThreadHandler.runOnWorkThread(ChatThreadInitializer::initAll);
    }
}
