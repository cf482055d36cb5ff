package com.evteria.live.video.smallvideo.player;

import android.os.Message;

import com.mi.milink.sdk.base.CustomHandlerThread;

/**
 * Worker thread of the replay player view: the room tasks are posted to it. Messages sent to it
 * are ignored.
 */
class ReplayVideoPlayerThread extends CustomHandlerThread {
    final ReplayVideoPlayerView view;

    ReplayVideoPlayerThread(ReplayVideoPlayerView view, String name) {
        super(name);
        this.view = view;
    }

    @Override
    protected void processMessage(Message msg) {
    }
}
