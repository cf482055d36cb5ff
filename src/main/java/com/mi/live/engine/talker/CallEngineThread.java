/*
 * A named CustomHandlerThread that keeps a reference back to its CallStateManager. Its
 * processMessage is empty, so any message it receives does nothing.
 */
package com.mi.live.engine.talker;

import android.os.Message;

import com.mi.milink.sdk.base.CustomHandlerThread;

class CallEngineThread
        extends CustomHandlerThread {

    final CallStateManager owner;

    CallEngineThread(CallStateManager callstatemanager, String s) {
        super(s);
        owner = callstatemanager;
    }

    @Override
    protected void processMessage(Message message) {
    }
}
