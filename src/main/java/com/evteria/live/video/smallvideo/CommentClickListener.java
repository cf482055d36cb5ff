/*
 * Handles a tap on a comment row's container. It forwards the holder's current comment to the
 * adapter's action listener and asks that listener to highlight the row with a highlight time of
 * 200.
 */
package com.evteria.live.video.smallvideo;

import android.view.View;

import com.evteria.live.base.BaseAppActivity;

import java.lang.ref.WeakReference;

class CommentClickListener implements View.OnClickListener {
    final FeedsCommentAdapter.CommentHolder holder;
    final WeakReference activityRef;

    CommentClickListener(FeedsCommentAdapter.CommentHolder holder, WeakReference activityRef) {
        this.holder = holder;
        this.activityRef = activityRef;
    }

    @Override
    public void onClick(View v) {
        // Returns early once the activity reference is cleared; the fetched activity is not needed
        // for the callbacks that follow.
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        BaseAppActivity activity = (BaseAppActivity) activityRef.get();
        if (holder.listener != null) {
            holder.listener.onCommentClick(holder.commentInfo);
            holder.listener.highlightView(holder.container, 200);
        }
    }
}
