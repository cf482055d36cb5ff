/*
 * Named background handler thread for the share panel; it ignores every message, so only work
 * posted to it runs.
 */
package com.evteria.live.view.preparelive;

import android.os.Message;

import com.mi.milink.sdk.base.CustomHandlerThread;

class ShareHandlerThread extends CustomHandlerThread {
    final PrepareLiveSharePanel panel;

    ShareHandlerThread(PrepareLiveSharePanel panel, String name) {
        super(name);
        this.panel = panel;
    }

    @Override
    protected void processMessage(Message msg) {

    }
}
