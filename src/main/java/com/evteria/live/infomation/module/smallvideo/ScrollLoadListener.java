/*
 * Drives paging for PersonInfoSmallVideoView. When scrolling settles, it resets the grid's span
 * assignments. On each scroll it checks whether the last visible item is within five positions of
 * the end. If so, it either schedules a retry when offline or asks the presenter for the next page
 * while hasMoreData allows it.
 */
package com.evteria.live.infomation.module.smallvideo;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;

class ScrollLoadListener extends RecyclerView.OnScrollListener {
    final PersonInfoSmallVideoView view;

    ScrollLoadListener(PersonInfoSmallVideoView actualView) {
        this.view = actualView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Runs only when this list is idle and the host reports no scrolling. Span assignments are
        // cleared so the grid, with gap handling off, is laid out again.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !view.callback.isScrolling()) {
            view.layoutManager.invalidateSpanAssignments();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Passing null lets the layout manager create an array with one last-visible position per
        // column; maxPos is derived from these two entries.
        int[] positions = view.layoutManager.findLastVisibleItemPositions(null);
        int maxPos = ServiceLocator.getIntentUtils().findMax(positions);
        // With 20 adapter items, maxPos 14 gives 14+1+5 = 20, which triggers a load. maxPos 13
        // gives 19 and does not.
        if ((view.adapter.getItemCount() > 1)
                && (maxPos + 1 + 5 >= view.adapter.getItemCount())) {
            if (!NetworkUtils2.isNetworkConnected(view.context)) {
                view.adapter.setFooterState(1);
                view.scheduleRetry();
                return;
            }

            if (view.hasMoreData) {
                view.adapter.setFooterState(1);
                view.presenter.loadVideoList((AppCompatActivity) view.getContext(), view.anchorId, false);
                // Cleared right after the request, so later scroll events send no duplicate
                // request until a result or retry sets it again.
                view.hasMoreData = false;
            }
        }
    }
}
