/*
 * Reacts to the channel list's scroll state and forwards each event to an optional outer listener.
 * When scrolling stops, it checks the small player, pauses players that are not visible, starts
 * any player view, runs the leave transition and stamps the idle start time. When scrolling
 * starts, it runs the enter transition. It also reports exposure when a drag begins after a long
 * enough idle spell. The previous state is kept in pendingCount.
 */
package com.evteria.live.michannel.view;

import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;

class AbsChannelScrollListener extends RecyclerView.OnScrollListener {
    final AbsChannelView view;

    AbsChannelScrollListener(AbsChannelView channelView) {
        this.view = channelView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Logger.logWarnTagged(this.view.tag, "channel tab status " + newState);
        // The states are the RecyclerView constants: 0 is idle, 1 is dragging and 2 is settling.
        view.visibleToUser = newState != 0;
        if (newState == 0) {
            this.view.checkSmallPlayerStatus();
            this.view.pausePlayerIfInvisible();
            this.view.startPlayerViewIfHas();
            this.view.handleLeaveTransition();
        } else {
            this.view.handleEnterTransition();
        }

        if (newState == 0) {
            this.view.startTime = System.currentTimeMillis();
        }

        // report exposure when dragging starts after staying idle for at least 300 ms
        if (newState == 1 && view.pendingCount == 0 && System.currentTimeMillis() - view.startTime >= 300L) {
            int firstPosition = this.view.scrollExposeHelper.findFirstVisibleVertical();
            int lastPosition = this.view.scrollExposeHelper.findLastVisibleVertical();
            this.view.reportExposure(firstPosition, lastPosition, 300L);
        }

        // The card sync schedule is started on every state change, not only on idle.
        this.view.startUserCardSyncSchedule();
        view.pendingCount = newState;
        // The outer listener is called last, so it sees the view after its own handling has run.
        if (view.scrollListener != null) {
            view.scrollListener.onScrollStateChanged(recyclerView, newState);
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (view.scrollListener != null) {
            view.scrollListener.onScrolled(recyclerView, dx, dy);
        }

        this.view.checkSmallPlayerStatus();
    }
}
