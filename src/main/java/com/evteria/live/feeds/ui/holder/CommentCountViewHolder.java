/*
 * Shows the comment section heading as the localized comment label followed by the feed's comment
 * count in parentheses.
 */
package com.evteria.live.feeds.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;

public class CommentCountViewHolder extends RecyclerView.ViewHolder {
    public TextView countView;


    public CommentCountViewHolder(View view) {
        super(view);
        countView = (TextView) view.findViewById(R.id.comment_count_tv);
    }

    public void bindCommentCount(FeedsInfo feedsInfo) {
        // A null feed returns early, so a recycled view keeps its old count text.
        if (feedsInfo == null) {
            Logger.logVerbose("CommentsCountFeedsJournalViewHolder onBindViewHolder feedsInfoable == null");
            return;
        }
        int count = feedsInfo.getCommentCount();
        // A negative count is clamped to zero: -1 shows "(0)" and 12 shows "(12)".
        count = (count < 0) ? 0 : count;
        // The label comes from application resources, so it follows the app locale and not a
        // per-activity context.
        String str = ServiceLocator.getApplication().getString(R.string.comment_text) + "(" + count + ")";
        countView.setText(str);
    }

}
