/*
 * Shows a feed's like count using the pluralized praise string chosen for that number.
 */
package com.evteria.live.feeds.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;

public class LikeCountViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView countView;

    public LikeCountViewHolder(View view) {
        super(view);
        icon = (ImageView) view.findViewById(R.id.praise_count_image);
        countView = (TextView) view.findViewById(R.id.praise_count_hint_tv);
    }

    public void bindLikeCount(FeedsInfo feedsInfo) {
        // A null feed returns early, so the view keeps its previous text.
        if (feedsInfo == null) {
            Logger.logVerbose("LikeTimesFeedsJournalViewHolder onBindViewHolder feedsInfoable == null");
            return;
        }
        int likeCount = feedsInfo.getLikeCount();
        // Negative counts clamp to 0.
        likeCount = (likeCount < 0) ? 0 : likeCount;
        // The count is passed twice: once to choose the plural form and once as the format
        // argument. For example, 1 selects the singular form and formats it with 1.
        countView.setText(ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.praise_count, likeCount, likeCount));

    }

}
