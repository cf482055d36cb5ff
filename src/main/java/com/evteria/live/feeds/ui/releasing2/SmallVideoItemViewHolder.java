/*
 * Small-video grid holder that extends the common binding with an avatar, a recommend badge, a
 * "new" badge, a second title, the watch count, the like count and an income figure. Each bind
 * method first runs the parent binding, which can throw if no cover width was set. It then posts
 * an exposure statistics record once per model and sets visibility and margins from the model's
 * fields. A click hides the "new" badge and marks the bound video as watched.
 */
package com.evteria.live.feeds.ui.releasing2;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.evteria.live.feeds.model.BaseFeedsInfoModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;
import com.evteria.live.shortvideo.model.VideoItemModel;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.video.smallvideo.activity.SmallVideoActivity;

public final class SmallVideoItemViewHolder extends BasicWorksItemViewHolder {
    /**
     * These fields have no initialisers, so the values assigned in initViews, which runs from the
     * parent constructor, are kept.
     */
    TextView recommendView;
    TextView newView;
    TextView titleView2;
    TextView watchCountView;
    TextView likeView;
    TextView incomeView;
    View incomeLabelView;

    private BaseImageView avatarView;

    public SmallVideoItemViewHolder(View view, OnItemClickListener listener) {
        super(view, listener);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // The casts assume these ids hold these view types. An id missing from the layout leaves
        // its field null, and binding then dereferences it.
        avatarView = (BaseImageView) itemView.findViewById(R.id.avatar_iv);
        recommendView = (TextView) itemView.findViewById(R.id.recommend_tv);
        newView = (TextView) itemView.findViewById(R.id.new_tv);
        titleView2 = (TextView) itemView.findViewById(R.id.title_tv);
        watchCountView = (TextView) itemView.findViewById(R.id.watch_count);
        likeView = (TextView) itemView.findViewById(R.id.like);
        incomeLabelView = itemView.findViewById(R.id.income_label);
        incomeView = (TextView) itemView.findViewById(R.id.income);
    }

    @Override
    protected void onItemClicked(BasicWorksItemViewHolder vh, int position) {
        super.onItemClicked(vh, position);
        newView.setVisibility(View.GONE);
        if (getVideoModel() != null)
            getVideoModel().setWatched(true);
    }

    @Override
    public void bindFeedsModel(FeedsInfo feedsModel) {
        super.bindFeedsModel(feedsModel);
        if (feedsModel == null) {
            return;
        }
        AvatarLoader.loadAvatar(avatarView, feedsModel.getOwnerUserId(), true);
        // The exposure record is sent only the first time a model is bound. The model is then
        // flagged, so rebinding the same model while scrolling does not repeat it.
        if (!feedsModel.isExposed()) {
            String recommendId = SmallVideoActivity.buildRecommendId(feedsModel.getOwnerUserId(), feedsModel.getFeedsInfoId(), 0);
            LiveStatistics.getInstance().postDelayedRecord(System.currentTimeMillis(), 1, recommendId, null);
            feedsModel.setExposed(true);
        }
        if (feedsModel instanceof BaseFeedsInfoModel) {
            BaseFeedsInfoModel baseFeedsInfoModel = (BaseFeedsInfoModel)feedsModel;
            // Recommendation, watch count and income are read as keyed fields from the feeds
            // content.
            if (baseFeedsInfoModel.getFeedsContent().getBoolean("field_is_recommend")) {
                recommendView.setVisibility(View.VISIBLE);
            } else {
                recommendView.setVisibility(View.GONE);
            }
            // Falls back to the description only when the title is null. An empty title is still
            // shown.
            titleView2.setText(baseFeedsInfoModel.getFeedsTitle() == null ? baseFeedsInfoModel.getFeedsDesc() : baseFeedsInfoModel.getFeedsTitle());
            watchCountView.setText(baseFeedsInfoModel.getFeedsContent().getIntOrDefault("field_video_viwer", 0) + "");
            // A missing bank number reads as −1, which hides the income.
            long bank = baseFeedsInfoModel.getFeedsContent().getLong("field_bank_num", -1L);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) likeView.getLayoutParams();
            // Income is shown only for a signed item with a bank value. For example, signed with
            // 150 shows "150" and sets a 27 px right margin on the like view; unsigned, or signed
            // with −1, hides it and resets the margin to 0.
            if (baseFeedsInfoModel.isSignedStatus()) {
                if (bank == -1) {
                    incomeView.setVisibility(View.GONE);
                    incomeLabelView.setVisibility(View.GONE);
                    layoutParams.rightMargin = 0;
                } else {
                    layoutParams.rightMargin = 27;
                    incomeView.setVisibility(View.VISIBLE);
                    incomeLabelView.setVisibility(View.VISIBLE);
                    incomeView.setText(bank + "");
                }
            } else {
                incomeView.setVisibility(View.GONE);
                incomeLabelView.setVisibility(View.GONE);
                layoutParams.rightMargin = 0;
            }
            // With no like data, the count shows "0".
            if (baseFeedsInfoModel.getFeedsLike() != null) {
                likeView.setText(baseFeedsInfoModel.getFeedsLike().likeCount + "");
            } else {
                likeView.setText("0");
            }
        }
    }

    @Override
    public void bindVideoModel(VideoItemModel videoModel) {
        super.bindVideoModel(videoModel);
        if(videoModel == null) {
            return;
        }

        AvatarLoader.loadAvatar(avatarView, videoModel.getUserId(), true);
        // This is the same once-only exposure record as for feeds, keyed by user and video id.
        if (!videoModel.isExposed()) {
            String recommendId = SmallVideoActivity.buildRecommendId(videoModel.getUserId(), videoModel.getVideoId(), 0);
            LiveStatistics.getInstance().postDelayedRecord(System.currentTimeMillis(), 1, recommendId, null);
            videoModel.setExposed(true);
        }
        if (videoModel.isRecommend()) {
            recommendView.setVisibility(View.VISIBLE);
        } else {
            recommendView.setVisibility(View.GONE);
        }
        // The "new" badge stays visible until the video has been watched, which onItemClicked
        // sets.
        if (videoModel.isWatched()) {
            newView.setVisibility(View.GONE);
        } else {
            newView.setVisibility(View.VISIBLE);
        }
        titleView2.setText(videoModel.getTitle());
        watchCountView.setText(videoModel.getPlayCount() + "");
        // The ticket count plays the role of the bank value, with −1 meaning none, using the same
        // rules as the feeds branch.
        long bank = videoModel.getTicketCount();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) likeView.getLayoutParams();
        if (videoModel.isSigned()) {
            if (bank == -1) {
                incomeView.setVisibility(View.GONE);
                incomeLabelView.setVisibility(View.GONE);
                layoutParams.rightMargin = 0;
            } else {
                layoutParams.rightMargin =  27;
                incomeView.setVisibility(View.VISIBLE);
                incomeLabelView.setVisibility(View.VISIBLE);
                incomeView.setText(bank + "");
            }
        } else {
            incomeView.setVisibility(View.GONE);
            incomeLabelView.setVisibility(View.GONE);
            layoutParams.rightMargin = 0;
        }
        // The raw like count is shown here. Negative values are not clamped, unlike the parent's
        // likeCountView.
        likeView.setText(videoModel.getLikeCount() + "");
    }

    public void setSelectedState(boolean isSmallVideoTab) {
    }
}
