/*
 * Restarts the group fragment's auto-close countdown on each scroll state change of its list, so
 * the panel stays open while the list is being scrolled; onScrolled adds nothing to the base
 * behaviour.
 */
package com.evteria.live.livegroup;

import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;

class RestartScrollListener extends RecyclerView.OnScrollListener {
    final LiveGroupFragment fragment;

    RestartScrollListener(LiveGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        Logger.logWarnTagged(fragment.logTag, "scrollListener restartCountDown");
        fragment.restartCountDown();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
