/*
 * Binds the like, comment and share action bar of a feed and hides the more button. Each button
 * gets a listener that forwards the feed to the shared FeedsActionCallback. The press animation is
 * loaded once and kept in a static field shared by all instances, which PraiseClickListener plays
 * on tap.
 */
package com.evteria.live.feeds.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.ui.FeedsActionCallback;
import com.evteria.live.main.R;

public class LikeShareViewHolder extends RecyclerView.ViewHolder {
    public ImageView praiseButton;
    public ImageView commentButton;
    public ImageView shareButton;
    public ImageView moreButton;

    /**
     * Loaded when the first holder is built and reused afterwards; PraiseClickListener starts it
     * on the praise button.
     */
    static Animation likeAnimation;

    /**
     * Read at click time by the praise, comment and share listeners.
     */
    public FeedsActionCallback listener = null;

    public LikeShareViewHolder(View view) {
        super(view);
        if (likeAnimation == null) {
            likeAnimation = AnimationUtils.loadAnimation(ServiceLocator.getApplication().getApplicationContext(), R.anim.anime_main_tab_text_view);
        }
        praiseButton = (ImageView) view.findViewById(R.id.praise_button);
        commentButton = (ImageView) view.findViewById(R.id.comment_button);
        shareButton = (ImageView) view.findViewById(R.id.share_button);
        moreButton = (ImageView) view.findViewById(R.id.more_button);
    }

    /**
     * Each button is null-checked, so a layout without one of them still binds.
     */
    public void bindActions(FeedsInfo feedsInfo) {
        if (praiseButton != null) {

            if (feedsInfo != null) {
                // The selected praise icon shows only when the current user has liked the feed; a
                // null feed shows the plain icon.
                if (feedsInfo.isSelfLike()) {
                    praiseButton.setImageResource(R.drawable.feeds_card_icon_praise_selected);
                } else {
                    praiseButton.setImageResource(R.drawable.feeds_praise);
                }
            } else {
                Logger.logVerbose("LikeAndShareFeedsJournalViewHolder onBindViewHolder feedsInfoable == null");
                praiseButton.setImageResource(R.drawable.feeds_praise);
            }
            // The listener is attached even when the feed is null, so a click then forwards null.
            praiseButton.setOnClickListener(new PraiseClickListener(this, feedsInfo));
        }
        if (commentButton != null) {
            commentButton.setOnClickListener(new CommentClickListener(this, feedsInfo));
        }

        if (shareButton != null) {
            shareButton.setOnClickListener(new ShareClickListener(this, feedsInfo));
        }

        if (moreButton != null) {
            // The more button is always hidden, whatever the feed.
            moreButton.setVisibility(View.GONE);
        }
    }
}
