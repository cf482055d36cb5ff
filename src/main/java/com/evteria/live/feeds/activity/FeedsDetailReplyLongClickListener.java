/*
 * Long-press handler on a reply entry that stores the pressed position in selectedPosition and
 * then calls onLongClickComment with the reply's info. Unlike the comment-row variant, it has no
 * guest login check. It returns true on every path, so the press is always consumed.
 */
package com.evteria.live.feeds.activity;

import android.view.View;

import com.evteria.live.feeds.model.FeedsCommentModel;

class FeedsDetailReplyLongClickListener implements View.OnLongClickListener {
    final FeedsDetailActivity.CommentAdapter holder;
    final int position;
    final FeedsCommentModel.CommentInfo info;

    FeedsDetailReplyLongClickListener(FeedsDetailActivity.CommentAdapter holder, int position, FeedsCommentModel.CommentInfo info) {
        this.holder = holder;
        this.position = position;
        this.info = info;
    }

    @Override public boolean onLongClick(View v) {
        if (holder.activityRef == null || holder.activityRef.get() == null) {
            return true;
        }
        FeedsDetailActivity activity = holder.activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        activity.selectedPosition = position;
        activity.onLongClickComment(info);
        return true;
    }
}
