/*
 * Named handler thread tied to a BaseLiveActivity; messages delivered to it reach processMessage,
 * which takes no action.
 */
package com.evteria.live.video;

import android.os.Message;

import com.mi.milink.sdk.base.CustomHandlerThread;

class LiveMessageThread extends CustomHandlerThread {
    final BaseLiveActivity activity;

    LiveMessageThread(BaseLiveActivity activity, String name) {
        super(name);
        this.activity = activity;
    }

    @Override
    protected void processMessage(Message msg) {
    }
}
