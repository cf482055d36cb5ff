/*
 * Click handler for the show-more button of the hot comments row. It opens
 * FeedsJournalHotCommentListActivity with the feed id and owner id as extras, using the context
 * stored on the holder.
 */
package com.evteria.live.feeds.ui.holder;

import android.content.Intent;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.feeds.activity.FeedsJournalHotCommentListActivity;
import com.evteria.live.feeds.model.FeedsInfo;

class MoreHotCommentButtonClickListener implements View.OnClickListener {

    final MoreHotCommentViewHolder holder;
    final FeedsInfo feedsInfo;

    MoreHotCommentButtonClickListener(MoreHotCommentViewHolder holder, FeedsInfo feedsInfo) {
        this.holder = holder;
        this.feedsInfo = feedsInfo;
    }

    @Override
    public void onClick(View v) {
        // The context comes from the holder's setContext. Until one is set, a click is only logged
        // and opens nothing.
        if (holder.context != null) {
            Intent intent = new Intent(holder.context, FeedsJournalHotCommentListActivity.class);
            // A null feed still opens the list, just without the feeds_id and feeds_owner_id
            // extras.
            if (feedsInfo != null) {
                intent.putExtra("feeds_id", feedsInfo.getFeedsInfoId());
                intent.putExtra("feeds_owner_id", feedsInfo.getOwnerUserId());
            }

            holder.context.startActivity(intent);
        } else {
            Logger.logVerbose("MoreHotCommentFeedsJournalViewHolder mContext == null");
        }
    }
}
