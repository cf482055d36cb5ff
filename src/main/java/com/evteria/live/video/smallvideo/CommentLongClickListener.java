/*
 * Handles a long press on a comment row's container. It passes the comment and the holder's stored
 * position to the listener's long-click callback, then highlights the row.
 */
package com.evteria.live.video.smallvideo;

import android.view.View;

import com.evteria.live.base.BaseAppActivity;

import java.lang.ref.WeakReference;

class CommentLongClickListener implements View.OnLongClickListener {
    final FeedsCommentAdapter.CommentHolder holder;
    final WeakReference activityRef;

    CommentLongClickListener(FeedsCommentAdapter.CommentHolder holder, WeakReference activityRef) {
        this.holder = holder;
        this.activityRef = activityRef;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns true on every path, even when the activity is gone. The long press is therefore
        // consumed, and no plain click is delivered when the finger lifts.
        if (activityRef == null || activityRef.get() == null) {
            return true;
        }
        BaseAppActivity activity = (BaseAppActivity) activityRef.get();
        if (holder.listener != null) {
            holder.listener.onCommentLongClick(holder.commentInfo, holder.position);
            holder.listener.highlightView(holder.container, 200);
        }
        return true;
    }
}
