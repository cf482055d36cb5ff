/*
 * Drives paging of the comment list from scroll events, sharing state with PopCommentFragment.
 * onScrolled records the direction of the latest scroll in fragment.noMoreData. When scrolling
 * stops, onScrollStateChanged reads that flag together with mPullMode to decide whether to call
 * loadComments(false).
 */
package com.evteria.live.video.smallvideo;

import android.support.v7.widget.RecyclerView;

class CommentScrollListener extends RecyclerView.OnScrollListener {
    final PopCommentFragment fragment;

    CommentScrollListener(PopCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Mode 0 loads when the last item is fully visible and the last scroll was not upward.
            // For example, 20 items with position 19 fully visible after a downward fling trigger
            // a load.
            if (fragment.mPullMode == 0) {
                int lastItemPosition = fragment.mLayoutManager.findLastCompletelyVisibleItemPosition();
                int itemCount = fragment.mLayoutManager.getItemCount();
                if (itemCount - 1 == lastItemPosition && !fragment.noMoreData) { // 滑到底端
                    fragment.loadComments(false);
                }
            } else if (fragment.mPullMode == 1) {
                // Mode 1 loads when the first item is fully visible and the last movement had a
                // negative dy, that is, toward the top.
                int firstItemPosition = fragment.mLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstItemPosition == 0 && fragment.noMoreData) {
                    fragment.loadComments(false);
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A dy of zero counts as non-upward and resets the flag to false.
        if (dy < 0) {
            fragment.noMoreData = true;
        } else {
            fragment.noMoreData = false;
        }
    }
}
