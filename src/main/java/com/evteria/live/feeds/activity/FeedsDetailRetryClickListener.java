/*
 * Click handler for the retry entry in the comment list. While the adapter's activity exists and
 * is not finishing, the click calls onClickLoadMoreComment to request comments again.
 */
package com.evteria.live.feeds.activity;

import android.view.View;

class FeedsDetailRetryClickListener implements View.OnClickListener {
    final FeedsDetailActivity.CommentAdapter holder;

    FeedsDetailRetryClickListener(FeedsDetailActivity.CommentAdapter holder) {
        this.holder = holder;
    }

    @Override public void onClick(View v) {
        if (holder.activityRef == null || holder.activityRef.get() == null) {
            return;
        }
        FeedsDetailActivity activity = holder.activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            activity.onClickLoadMoreComment();
        }
    }
}
