/*
 * Watches the feeds list's scrolling for two things. It times how long the list stayed at rest
 * before a drag and reports that span through reportExposure. It also shows the loading indicator
 * at the bottom unless the fragment has set noMoreData. The rest time and the previous state live
 * in fragment fields that this listener updates.
 */
package com.evteria.live.feeds.fragment;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;

class FeedsListScrollListener extends RecyclerView.OnScrollListener {

    final FeedsListFragment fragment;

    FeedsListScrollListener(FeedsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        Logger.logDebugTagged("FeedsListFragment   newState", newState + " ");

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.lastUpdateTime = System.currentTimeMillis();
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // Only a drag that starts from rest reports. For example, a list idle since 1000 ms
            // and dragged at 4000 ms reports 3000 ms.
            if (fragment.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                fragment.reportExposure(System.currentTimeMillis() - fragment.lastUpdateTime);
            }
        }

        // Stored after the checks so the drag branch compares against the previous state.
        fragment.scrollState = newState;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
            if (!fragment.noMoreData) {
                fragment.showLoading();
            }
        }
    }
}
