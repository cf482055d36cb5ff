/*
 * Opens the detail screen for a feed row tapped in FocusChannelAdapter. The target is chosen by
 * the feed's content type, and the context and channel parameters are read through the view
 * holder's adapter reference.
 */
package com.evteria.live.focuschannel.adapter;

import android.content.Intent;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.feeds.activity.FeedsDetailForVideoActivity;
import com.evteria.live.feeds.activity.ShowFeedsReplaysetDetailActivity;
import com.evteria.live.feeds.model.FeedsInfo;

class FeedsItemClickListener implements View.OnClickListener {
    final com.evteria.live.focuschannel.adapter.FocusChannelAdapter.FeedsReplayViewHolder holder;
    final FeedsInfo feeds;

    FeedsItemClickListener(FocusChannelAdapter.FeedsReplayViewHolder holder, FeedsInfo feedsInfo) {
        this.holder = holder;
        this.feeds = feedsInfo;
    }

    @Override
    public void onClick(View v) {
        Logger.logVerboseTagged(FocusChannelAdapter.TAG,
                "feedsInfoable.getFeedsContentType() =" + feeds.getFeedsContentType());

        // Content type 3 opens the video detail screen with the owner id, channel parameters, feed
        // id, content type and an empty trailing string.
        if (feeds.getFeedsContentType() == 3) {
            FeedsDetailForVideoActivity.launch(holder.adapter.contextRef.get(),
                    feeds.getOwnerUserId(),
                    holder.adapter.channelParam,
                    feeds.getFeedsInfoId(),
                    feeds.getFeedsContentType(), "");
        } else if (feeds.getFeedsContentType() == 5) {
            // Content type 5 opens the replay-set screen, passing the feed id, owner id and replay
            // count as extras, plus an extra_from of 1.
            Intent intent = new Intent(holder.adapter.contextRef.get(), ShowFeedsReplaysetDetailActivity.class);
            intent.putExtra("feedsIdIn", feeds.getFeedsInfoId());
            intent.putExtra("userIdIn", feeds.getOwnerUserId());
            intent.putExtra("back_show_count", feeds.getBackShowCount());
            intent.putExtra("extra_from", 1);
            holder.adapter.contextRef.get().startActivity(intent);
        } else {
            // Any other content type just logs and opens nothing.
            Logger.logVerboseTagged(FocusChannelAdapter.TAG, "data type error");
        }

    }
}
