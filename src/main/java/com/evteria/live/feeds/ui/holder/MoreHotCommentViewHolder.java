/*
 * Row that links to a feed's full hot comment list. bind attaches one listener to the root
 * container and one to the show-more button, and both open the list for the bound feed using the
 * context given through setContext.
 */
package com.evteria.live.feeds.ui.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;

public class MoreHotCommentViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public TextView showMoreButton;
    Context context;

    public MoreHotCommentViewHolder(View itemView) {
        super(itemView);
        rootView = itemView.findViewById(R.id.root_container);
        showMoreButton = (TextView) itemView.findViewById(R.id.show_more_hot_comments_button);
    }

    /**
     * Null is ignored, so once a context is set it can only be replaced by another non-null one.
     */
    public void setContext(Context context) {
        if (context != null) {
            this.context = context;
        }
    }

    public void bind(FeedsInfo feedsInfo) {
        // Either view may be absent from the inflated layout; a missing view simply gets no
        // listener.
        if (rootView != null) {
            rootView.setOnClickListener(new MoreHotCommentRootClickListener(this, feedsInfo));
        }
        if (showMoreButton != null) {
            showMoreButton.setOnClickListener(new MoreHotCommentButtonClickListener(this, feedsInfo));
        }
    }
}
