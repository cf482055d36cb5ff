/*
 * Named CustomHandlerThread that keeps a reference to its LiveActivity; the given name is passed
 * straight to the superclass constructor.
 */
package com.evteria.live.video;

import android.os.Message;

import com.mi.milink.sdk.base.CustomHandlerThread;

class LiveActivityMessageThread extends CustomHandlerThread {
    final LiveActivity activity;

    LiveActivityMessageThread(LiveActivity activity, String name) {
        super(name);
        this.activity = activity;
    }

    @Override
    protected void processMessage(Message msg) {
    }
}
