/*
 * Click on the commenter in a comment row. While the adapter's activity exists and is not
 * finishing, it hides the soft keyboard and opens the profile page for the comment's sender id.
 */
package com.evteria.live.feeds.activity;

import android.view.View;

import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.infomation.activity.PersonInfoActivity;

class FeedsDetailCommentUserClickListener implements View.OnClickListener {
    final FeedsDetailActivity.CommentAdapter holder;
    final FeedsCommentModel.CommentInfo info;

    FeedsDetailCommentUserClickListener(FeedsDetailActivity.CommentAdapter holder, FeedsCommentModel.CommentInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override public void onClick(View v) {
        if (holder.activityRef == null || holder.activityRef.get() == null) {
            return;
        }
        FeedsDetailActivity activity = holder.activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            // The keyboard is hidden before navigating, so it does not stay open over the page
            // being opened.
            KeyboardUtils.hideKeyboard(activity);
            PersonInfoActivity.openUserPage(activity, info.getFromId());
        }
    }
}
