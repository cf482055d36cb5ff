/*
 * Scroll listener for the sub-channel list that feeds exposure tracking, scroll-direction tracking
 * and paging through the activity's shared fields; onScrollStateChanged relies on
 * activity.lastIndex holding the previous scroll state, which it overwrites only as its last step.
 */
package com.evteria.live.michannel.sublist.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class SubChannelScrollListener extends RecyclerView.OnScrollListener {
    final SubChannelActivity activity;

    SubChannelScrollListener(SubChannelActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // 监听滚动，上报曝光覆盖范围
        int firstVisibleItemPosition = activity.layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = activity.layoutManager.findLastVisibleItemPosition();
        if (activity.exposeHelper != null) {
            activity.exposeHelper.exposeItems(firstVisibleItemPosition, lastVisibleItemPosition);
        }
        // Top offset of the first attached child, or 0 when no child is laid out, passed with the
        // first visible position to the direction helper.
        int top;
        View childAt = activity.layoutManager.getChildAt(0);
        if (childAt == null) {
            top = 0;
        } else {
            top = childAt.getTop();
        }
        if (activity.scrollDirectionHelper != null) {
            activity.scrollDirectionHelper.onScroll(top, firstVisibleItemPosition);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.reportVisibleItems();
            activity.exposeTime = System.currentTimeMillis();
        }
        // 静止至少300毫秒后开始拖动时上报曝光
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // lastIndex still holds the prior state here, so this passes only for a drag that
            // starts from rest; e.g. idle at 1000 ms and a drag at 1250 ms gives 250, below 300,
            // so nothing is reported.
            if (activity.lastIndex == RecyclerView.SCROLL_STATE_IDLE) {
                long current = System.currentTimeMillis();
                if (current - activity.exposeTime >= 300L) {
                    int start = activity.visibleRangeHelper.findFirstVisibleVertical();
                    int end = activity.visibleRangeHelper.findLastVisibleVertical();
                    activity.exposeVisibleItems(start, end, 300);
                }
            }
        }
        activity.loadMoreIfNeeded();
        activity.lastIndex = newState;
    }
}
