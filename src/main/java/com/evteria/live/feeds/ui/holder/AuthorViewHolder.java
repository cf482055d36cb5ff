/*
 * Binds a feed's author row: avatar, nickname, viewer count and relative creation time, each
 * hidden or set to a default when its source value is missing. bind creates a new click listener
 * for the avatar and for the name on each call. AuthorClickListener reads the holder's listener
 * field only at click time, so setListener may run before or after bind. A null feed is only
 * logged, and the views keep whatever they showed before.
 */
package com.evteria.live.feeds.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.activity.FeedsJournalActivity;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;

/**
 * Author information view holder
 */
public class AuthorViewHolder extends RecyclerView.ViewHolder {

    public BaseImageView avatarView;
    public TextView nameView;
    public TextView viewerCountView;
    public TextView timeView;

    /**
     * AuthorClickListener reads this when tapped; while it is null, avatar taps do nothing.
     */
    FeedsJournalActivity.HyperlinkHandler listener = null;

    public AuthorViewHolder(View view) {
        super(view);
        avatarView = (BaseImageView) view.findViewById(R.id.avatar_iv);
        nameView = (TextView) view.findViewById(R.id.author);
        viewerCountView = (TextView) view.findViewById(R.id.viewer_count_tv);
        timeView = (TextView) view.findViewById(R.id.time);
    }


    public void setListener(FeedsJournalActivity.HyperlinkHandler listener) {
        this.listener = listener;
    }

    /**
     * 1.填充头像
     * 2.填充名字
     */
    public void bind(final FeedsInfo feedsInfo) {
        //头像和名字

        if (feedsInfo == null) {
            Logger.logVerbose("AuthorFeedsJournalViewHolder onBindViewHolder feedsInfoable == null");
        } else {
            // Only positive owner ids are loaded. Zero or negative ids get the bundled default
            // avatar, which replaces any image left from an earlier bind of this reused view.
            if (feedsInfo.getOwnerUserId() > 0) {
                AvatarLoader.loadAvatar(avatarView, feedsInfo.getOwnerUserId(), 0L, true);
            } else {
                avatarView.setImageResource(R.drawable.avatar_default_a);
            }
            avatarView.setOnClickListener(new AuthorClickListener(this, feedsInfo));

            // An empty or null nickname hides the name view instead of showing blank text. The
            // name click listener below is attached either way.
            if (TextUtils.isEmpty(feedsInfo.getOwnerUserNickName())) {
                nameView.setVisibility(View.GONE);
            } else {
                nameView.setVisibility(View.VISIBLE);
                nameView.setText(feedsInfo.getOwnerUserNickName());
            }

            nameView.setOnClickListener(new OwnerClickListener(this, feedsInfo));
            // The count both picks the plural form and is the format argument. For example, 25
            // selects the quantity form for 25 and inserts 25 into it; zero or below hides the
            // view.
            if (feedsInfo.getUGCFeedViwerCount() > 0) {
                viewerCountView.setVisibility(View.VISIBLE);
                viewerCountView.setText(ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.live_end_viewer_cnt,
                        feedsInfo.getUGCFeedViwerCount(), feedsInfo.getUGCFeedViwerCount()));
            } else {
                viewerCountView.setVisibility(View.GONE);
            }
            //时间
            if (feedsInfo.getCreateTimestamp() <= 0) {
                // A timestamp of zero or less hides the time. Otherwise the time is formatted
                // relative to the current clock, so binding again later can produce different
                // text.
                timeView.setVisibility(View.GONE);
            } else {
                timeView.setVisibility(View.VISIBLE);
                String timeStr = TimeUtils.formatRelativeTime(feedsInfo.getCreateTimestamp(), System.currentTimeMillis());
                timeView.setText(timeStr);
            }
        }

    }

}
