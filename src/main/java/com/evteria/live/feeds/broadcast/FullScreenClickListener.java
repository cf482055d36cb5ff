/*
 * Forwards full-screen button clicks to FeedVideoPlayer.handleClick, which picks the action by the
 * clicked view's id.
 */
package com.evteria.live.feeds.broadcast;

import android.view.View;

class FullScreenClickListener implements View.OnClickListener {
    final FeedVideoPlayer player;

    FullScreenClickListener(FeedVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        this.player.handleClick(v);
    }
}
