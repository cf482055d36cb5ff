/*
 * Fills a feed's stats row with the viewer count, the relative publish time and the like count,
 * and hides each view whose value is zero or less.
 */
package com.evteria.live.feeds.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;
import com.evteria.live.utils.TimeUtils;

/**
 * Shows the read count, publish time and like count of a feed
 */
public class PlainTextViewHolder extends RecyclerView.ViewHolder {
    public TextView viewerCountView;
    public TextView timeView;
    public TextView praiseView;

    public PlainTextViewHolder(View itemView) {
        super(itemView);
        viewerCountView = (TextView) itemView.findViewById(R.id.feeds_long_text_read_txtViewer);
        timeView = (TextView) itemView.findViewById(R.id.feeds_long_text_read_txtTime);
        praiseView = (TextView) itemView.findViewById(R.id.feeds_long_text_read_txtPraise);
    }

    /**
     * 1.填充浏览数
     * 2.填充时间
     * 3.点赞数
     */
    public void bind(FeedsInfo feedsInfo) {
        //浏览数
        if (feedsInfo.getUGCFeedViwerCount() > 0) {
            // feedsInfo must be non-null, since bind reads it without a null check.
            viewerCountView.setVisibility(View.VISIBLE);
            // The count is the format argument of read_count, so 25 viewers puts 25 into that
            // string.
            viewerCountView.setText(ServiceLocator.getApplication().getResources().getString(R.string.read_count, feedsInfo.getUGCFeedViwerCount()));
        } else {
            viewerCountView.setVisibility(View.GONE);
        }
        //时间
        if (feedsInfo.getCreateTimestamp() <= 0) {
            // A timestamp of zero or less hides the time. Otherwise it is formatted relative to
            // now, so the text depends on when bind runs.
            timeView.setVisibility(View.GONE);
        } else {
            timeView.setVisibility(View.VISIBLE);
            String timeStr = TimeUtils.formatRelativeTime(feedsInfo.getCreateTimestamp(), System.currentTimeMillis());
            timeView.setText(timeStr);
        }
        //点赞
        if (feedsInfo.getLikeCount() > 0) {
            // Likes fill like_count_text from the application context, so 3 likes put 3 into that
            // string; a count of zero or less hides the view.
            praiseView.setVisibility(View.VISIBLE);
            praiseView.setText(ServiceLocator.getApplication().getString(R.string.like_count_text, feedsInfo.getLikeCount()));

        } else {
            praiseView.setVisibility(View.GONE);
        }
    }


}
