/*
 * Shows the empty-feed tip: the constructor finds one text view, and every bind sets the same
 * fixed tip string and ignores the feed passed in.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.view.View;
import android.widget.TextView;

import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;

public class EmptyFeedsViewHolder extends FeedsViewHolder {
    public TextView emptyTextView;

    public EmptyFeedsViewHolder(View view) {
        super(view);
        emptyTextView = (TextView) view.findViewById(R.id.empty_tv);
    }

    @Override
    public void bindFeed(FeedsInfo feedsInfo) {
        emptyTextView.setText(R.string.empty_feeds_list_tip);
    }
}
