/*
 * Tracks scrolling of the activity's list. On each scroll it sends the visible position range to
 * the exposure helper and the first child's top offset to the direction helper. When scrolling
 * stops, it reports the visible items and may show an end-of-list toast. It asks the activity to
 * load more on every state change.
 */
package com.evteria.live.michannel.sublist.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class SubChannelScrollListener2 extends RecyclerView.OnScrollListener {
    final SubChannelWithHeadActivity activity;

    SubChannelScrollListener2(SubChannelWithHeadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int fir = activity.layoutManager.findFirstVisibleItemPosition();
        int last = activity.layoutManager.findLastVisibleItemPosition();
        if (activity.exposureHelper != null) {
            activity.exposureHelper.exposeItems(fir, last);
        }
        LinearLayoutManager manager = activity.layoutManager;
        // getChildAt(0) is the first attached child, not adapter item 0. It is null when nothing
        // is laid out, and then the offset stays 0.
        View topView = manager.getChildAt(0);
        int firstTop = 0;
        if (topView != null) {
            firstTop = topView.getTop();
        }

        if (activity.scrollDirectionHelper != null) {
            activity.scrollDirectionHelper.onScroll(firstTop, fir);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.reportVisibleItems();
            // A false canScrollVertically(1) means the list cannot move further down. The toast is
            // skipped when isFastDoubleClick reports true.
            if (!recyclerView.canScrollVertically(1) && !ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                ServiceLocator.getToastUtil().showToast(R.string.scroll_to_bottom);
            }
        }

        // This runs on every state change, not only idle, so the load-more check also happens when
        // a drag or fling begins.
        activity.loadMoreIfNeeded();
    }
}
