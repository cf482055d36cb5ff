/*
 * Click listener on a reply entry. If the adapter's activity is present and not finishing, it
 * forwards the reply's comment info to onClickComment with a second argument of 0L.
 */
package com.evteria.live.feeds.activity;

import android.view.View;

import com.evteria.live.feeds.model.FeedsCommentModel;

class FeedsDetailReplyClickListener implements View.OnClickListener {
    final FeedsDetailActivity.CommentAdapter holder;
    final FeedsCommentModel.CommentInfo info;

    FeedsDetailReplyClickListener(FeedsDetailActivity.CommentAdapter holder, FeedsCommentModel.CommentInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override public void onClick(View v) {
        if (holder.activityRef == null || holder.activityRef.get() == null) {
            return;
        }
        FeedsDetailActivity activity = holder.activityRef.get();
        // The isFinishing check keeps clicks that land during teardown from starting new work.
        if (activity != null && !activity.isFinishing()) {
            activity.onClickComment(info, 0L);
        }
    }
}
