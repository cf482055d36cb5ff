/*
 * Asks the fragment to load more on each downward scroll. When scrolling stops with the first
 * visible item at position 0, it makes the staggered layout manager recompute its span
 * assignments.
 */
package com.evteria.live.feeds.fragment;

import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;

class SmallVideoScrollListener extends RecyclerView.OnScrollListener {

    final SmallVideoWorksListFragment fragment;

    SmallVideoScrollListener(SmallVideoWorksListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // findFirstVisibleItemPositions returns one position per span, and the reset below
            // runs only when the value combined from them is 0.
            int position = ServiceLocator.getIntentUtils().min((fragment.layoutManager.findFirstVisibleItemPositions(null)));
            if (position == 0) {
                Logger.logInfoTagged("SmallVideoWorksFragment",
                        " SCROLL_STATE_IDLE " + "invalidateSpanAssignments");
                fragment.layoutManager.invalidateSpanAssignments();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Upward or purely horizontal movement never triggers a load.
        if (dy > 0) {
            fragment.scrollToLoadMore();
        }
    }
}
