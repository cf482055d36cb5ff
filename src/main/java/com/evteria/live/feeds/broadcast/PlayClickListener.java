/*
 * Forwards play button clicks to FeedVideoPlayer.handleClick, which picks the action by the
 * clicked view's id.
 */
package com.evteria.live.feeds.broadcast;

import android.view.View;

class PlayClickListener implements View.OnClickListener {
    final FeedVideoPlayer player;

    PlayClickListener(FeedVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        this.player.handleClick(v);
    }
}
