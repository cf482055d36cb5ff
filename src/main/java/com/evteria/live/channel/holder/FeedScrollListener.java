/*
 * Keeps LiveChannelHolder's scroll timing fields current and starts exposure tracking when a drag
 * begins after the strip has rested at least 300 ms.
 */
package com.evteria.live.channel.holder;

import android.support.v7.widget.RecyclerView;

class FeedScrollListener extends  RecyclerView.OnScrollListener {
    final LiveChannelHolder channelHolder;

    FeedScrollListener(LiveChannelHolder channelHolder) {
        this.channelHolder = channelHolder;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            channelHolder.lastScrollTime = System.currentTimeMillis();
        }
        if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
        } else {
            // scrollState still holds the previous state here because it is updated last. Example:
            // idle since t=1000, drag at t=1400 gives 400 ≥ 300, so trackExposure(300) runs; a
            // drag at t=1200 gives 200 and is skipped.
            if (channelHolder.scrollState == RecyclerView.SCROLL_STATE_IDLE
                    && System.currentTimeMillis() - channelHolder.lastScrollTime >= 300L) {
                channelHolder.trackExposure(300L);
            }
        }

        channelHolder.scrollState = newState;
    }
}
