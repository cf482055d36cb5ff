/*
 * Shows a feed's title from its FeedsInfo, and falls back to the empty string resource when the
 * feed or its title is missing.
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

public class TitleViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TitleViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.journal_title);
    }

    public void bind(FeedsElement element, FeedsInfo feedsInfo) {
        if (feedsInfo == null) {
            Logger.logVerbose("TitleFeedsJournalViewHolder onBindViewHolder feedsInfoable == null");
            // Both missing cases set R.string.empty, which replaces any title left from a previous
            // bind of this reused holder.
            titleView.setText(R.string.empty);
        } else {
            if (TextUtils.isEmpty(feedsInfo.getFeedsTitle())) {
                titleView.setText(R.string.empty);
            } else {
                titleView.setText(feedsInfo.getFeedsTitle());
            }
        }
    }
}
