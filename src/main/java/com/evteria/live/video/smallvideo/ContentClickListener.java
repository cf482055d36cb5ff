/*
 * Relays a tap on the comment text to the listener's click callback and highlights the row. Unlike
 * the container handler, it runs without checking the activity.
 */
package com.evteria.live.video.smallvideo;

import android.view.View;

class ContentClickListener implements View.OnClickListener {
    final FeedsCommentAdapter.CommentHolder holder;

    ContentClickListener(FeedsCommentAdapter.CommentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) {
            holder.listener.onCommentClick(holder.commentInfo);
            holder.listener.highlightView(holder.container, 200);
        }
    }
}
