/*
 * Long-press handler for a comment row that sends guests to login. Otherwise it records the row
 * position on the activity and starts the comment's long-press action. Every path returns true, so
 * the long press is always consumed and no ordinary click follows it.
 */
package com.evteria.live.feeds.activity;

import android.app.Activity;
import android.view.View;

import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.utils.AppCommonUtils;

class FeedsDetailCommentLongClickListener implements View.OnLongClickListener {
    final FeedsDetailActivity.CommentAdapter holder;
    final int position;
    final FeedsCommentModel.CommentInfo info;

    FeedsDetailCommentLongClickListener(FeedsDetailActivity.CommentAdapter holder, int position, FeedsCommentModel.CommentInfo info) {
        this.holder = holder;
        this.position = position;
        this.info = info;
    }

    @Override public boolean onLongClick(View v) {
        if (holder.activityRef == null || holder.activityRef.get() == null) {
            return true;
        }
        if (AppCommonUtils.startLoginIfTourist((Activity) holder.activityRef.get(), 0)) {
            return true;
        }
        FeedsDetailActivity activity = holder.activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        // The position is stored before the call, so it is already current while
        // onLongClickComment runs.
        activity.selectedPosition = position;
        activity.onLongClickComment(info);
        return true;
    }
}
