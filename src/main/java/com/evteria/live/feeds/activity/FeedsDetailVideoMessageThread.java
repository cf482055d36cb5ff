package com.evteria.live.feeds.activity;

import android.os.Message;

import com.mi.milink.sdk.base.CustomHandlerThread;

/**
 * Named handler thread for the video detail activity; it ignores every message.
 */
class FeedsDetailVideoMessageThread extends CustomHandlerThread {
    final FeedsDetailForVideoActivity activity;

    FeedsDetailVideoMessageThread(FeedsDetailForVideoActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override protected void processMessage(Message msg) {
    }
}
