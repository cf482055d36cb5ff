/*
 * Asks the comment listener for more comments when the list comes to rest at its bottom while not
 * every comment is loaded.
 */
package com.evteria.live.main.view;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

class FeedsDetailScrollListener extends RecyclerView.OnScrollListener {

    final FeedsDetailCommentView commentView;

    FeedsDetailScrollListener(FeedsDetailCommentView commentView) {
        this.commentView = commentView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // All three must hold: idle state, no further downward scroll (direction 1), and loaded
        // count differing from the total. Example: 20 of 35 loaded calls onCommentsChanged; 35 of
        // 35 does not.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && !ViewCompat.canScrollVertically(recyclerView, 1)
                && commentView.comments.size() != commentView.commentTotalCount) {
            // 滑动到底了
            if (commentView.commentListener != null) {
                commentView.commentListener.onCommentsChanged();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

}
