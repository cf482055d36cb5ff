/*
 * Scroll listener that RecyclerExposureTracker attaches to its RecyclerView. Each time scrolling
 * settles to idle, it waits one second on the tracker's handler and reruns the visibility check
 * with re-reporting off.
 */
package com.evteria.live.utils;

import android.support.v7.widget.RecyclerView;

class ExposureScrollListener extends RecyclerView.OnScrollListener {
        final RecyclerExposureTracker tracker;

        ExposureScrollListener(RecyclerExposureTracker recyclerExposureTracker) {
            tracker = recyclerExposureTracker;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Every idle state posts its own delayed check, and earlier posts are not removed,
                // so quick fling-and-stop sequences can run several checks.
                tracker.handler.postDelayed(() -> tracker.checkVisibleItems(false), 1000L);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    }
