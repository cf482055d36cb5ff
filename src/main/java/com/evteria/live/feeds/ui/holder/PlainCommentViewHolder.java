/*
 * A CommentViewHolder with no changes, so plain comment rows bind exactly like other comment rows.
 */
package com.evteria.live.feeds.ui.holder;

import android.view.View;

public class PlainCommentViewHolder extends CommentViewHolder {
    public PlainCommentViewHolder(View view) {
        super(view);
    }
}
