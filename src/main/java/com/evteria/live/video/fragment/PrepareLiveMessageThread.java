package com.evteria.live.video.fragment;

import android.os.Message;

import com.mi.milink.sdk.base.CustomHandlerThread;

class PrepareLiveMessageThread extends CustomHandlerThread {
    final NewPrepareLiveFragment fragment;

    PrepareLiveMessageThread(NewPrepareLiveFragment fragment, String name) {
        super(name);
        this.fragment = fragment;
    }

    /**
     * Incoming messages are ignored; the thread exists only to host a handler.
     */
    @Override
    protected void processMessage(Message msg) {
    }
}
