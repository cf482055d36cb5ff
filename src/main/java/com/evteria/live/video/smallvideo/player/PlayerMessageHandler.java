package com.evteria.live.video.smallvideo.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler of a player view's messages. It holds the view weakly, so a pending message
 * does not keep a closed view alive; subclasses handle the message codes of their view.
 */
class PlayerMessageHandler extends Handler {
    private final WeakReference<BaseVideoPlayerView> playerRef;

    PlayerMessageHandler(BaseVideoPlayerView view) {
        super(Looper.getMainLooper());
        this.playerRef = new WeakReference<>(view);
    }

    /**
     * Drops every message still pending once the view is gone.
     */
    @Override
    public void handleMessage(Message msg) {
        if (playerRef.get() == null) {
            removeCallbacksAndMessages(null);
        }
    }
}
