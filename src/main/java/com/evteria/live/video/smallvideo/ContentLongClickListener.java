/*
 * Relays a long press on the comment text to the listener's long-click callback with the holder's
 * position and highlights the row. It returns true so the press is consumed.
 */
package com.evteria.live.video.smallvideo;

import android.view.View;

class ContentLongClickListener implements View.OnLongClickListener {
    final FeedsCommentAdapter.CommentHolder holder;

    ContentLongClickListener(FeedsCommentAdapter.CommentHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (holder.listener != null) {
            holder.listener.onCommentLongClick(holder.commentInfo, holder.position);
            holder.listener.highlightView(holder.container, 200);
        }
        return true;
    }
}
