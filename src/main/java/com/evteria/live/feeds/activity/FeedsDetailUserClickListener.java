/*
 * Click on a user in the feed detail list that opens the profile page for the comment's sender id.
 * It does nothing once the activity is gone or finishing, and unlike the commenter listener it
 * leaves the keyboard as it is.
 */
package com.evteria.live.feeds.activity;

import android.view.View;

import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.infomation.activity.PersonInfoActivity;

class FeedsDetailUserClickListener implements View.OnClickListener {
    final FeedsDetailActivity.CommentAdapter holder;
    final FeedsCommentModel.CommentInfo info;

    FeedsDetailUserClickListener(FeedsDetailActivity.CommentAdapter holder, FeedsCommentModel.CommentInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override public void onClick(View v) {
        if (holder.activityRef == null || holder.activityRef.get() == null) {
            return;
        }
        FeedsDetailActivity activity = holder.activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            PersonInfoActivity.openUserPage(activity, info.getFromId());
        }
    }
}
