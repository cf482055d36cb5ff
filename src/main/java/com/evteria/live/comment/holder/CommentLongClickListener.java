/*
 * Long-press handler for a comment row that posts the commenter's display name and user id on the
 * EventBus.
 */
package com.evteria.live.comment.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.video.BaseComponentActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 长按评论监听器
 */
class CommentLongClickListener implements View.OnLongClickListener {
    final LiveCommentHolder holder;

    CommentLongClickListener(LiveCommentHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // Acts only when the row's context is an Activity and startLoginIfTourist returns false;
        // an empty display name posts nothing.
        if (holder.itemView.getContext() instanceof Activity && !AppCommonUtils.startLoginIfTourist((Activity) this.holder.itemView.getContext(), 0)) {
            String userName = this.holder.commentInfo.getDisplayName();
            if (!TextUtils.isEmpty(userName)) {
                EventBus.getDefault().post(BaseComponentActivity.LabeledTimestamp.of(userName, this.holder.commentInfo.getUserId()));
            }
        }
        // Returns true in every case, consuming the long press so no click follows it.
        return true;
    }
}
