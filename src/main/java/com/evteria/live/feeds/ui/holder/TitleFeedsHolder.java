/*
 * Sets the title view from the feed alone. A null feed and an empty title both show the empty
 * string resource, and only the null case is logged.
 */
package com.evteria.live.feeds.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.log.Logger;
import com.evteria.live.feeds.data.journal.FeedsElement;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;

public class TitleFeedsHolder extends RecyclerView.ViewHolder {

    public TextView titleView;

    public TitleFeedsHolder(View view) {
        super(view);
        titleView = (TextView) view.findViewById(R.id.long_text_title);
    }

    public void bind(FeedsElement element, FeedsInfo feedsInfoable) {
        // Text is set in every branch, so a recycled view never keeps an earlier title.
        if (feedsInfoable == null) {
            Logger.logVerbose("TitleFeedsJournalViewHolder onBindViewHolder feedsInfoable == null");
            titleView.setText(R.string.empty);
        } else if (TextUtils.isEmpty(feedsInfoable.getFeedsTitle())) {
            titleView.setText(R.string.empty);
        } else {
            titleView.setText(feedsInfoable.getFeedsTitle());
        }
    }

}
