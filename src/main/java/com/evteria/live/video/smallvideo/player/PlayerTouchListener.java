/*
 * Touch listener tied to a player view that consumes nothing: onTouch returns false, so each touch
 * passes on to other handlers.
 */
package com.evteria.live.video.smallvideo.player;

import android.view.MotionEvent;
import android.view.View;

class PlayerTouchListener implements View.OnTouchListener {
    final BaseVideoPlayerView playerView;

    PlayerTouchListener(BaseVideoPlayerView view) {
        playerView = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
