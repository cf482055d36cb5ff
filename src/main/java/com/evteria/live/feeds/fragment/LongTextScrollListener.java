/*
 * Starts loading more results for LongTextAddAnchorFragment when a keyword is set and the user
 * scrolls to the bottom of its list. The fragment's loading flag prevents repeat requests. This
 * listener sets the flag before calling loadMore, and no further load starts while the flag stays
 * true.
 */
package com.evteria.live.feeds.fragment;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.common.log.Logger;

/**
 * 加载更多监听
 */
class LongTextScrollListener extends RecyclerView.OnScrollListener {

    final LongTextAddAnchorFragment fragment;

    LongTextScrollListener(LongTextAddAnchorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Returns early when there is no keyword, no list or layout manager, or a zero vertical
        // delta, as RecyclerView reports after a layout pass.
        if (TextUtils.isEmpty(fragment.keyword) || recyclerView == null
                || recyclerView.getLayoutManager() == null || dy == 0) {
            return;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalItemCount = linearLayoutManager.getItemCount();
        int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        if (!fragment.loading && !ViewCompat.canScrollVertically(recyclerView, 1)) {
            Logger.logInfoTagged(LongTextAddAnchorFragment.TAG, " onScrolled AT BOTTOM lastVisibleItem  "
                    + lastVisibleItem + " totalItemCount: " + totalItemCount);
            fragment.loading = true;
            fragment.loadMore();
        }
    }
}
