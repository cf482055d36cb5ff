/*
 * Grid item holder for published works that can bind either a FeedsInfo or a VideoItemModel. The
 * constructor finds the child views by id through the overridable initViews, then routes clicks on
 * the cover zone to ItemClickHandler. That handler calls the listener and then the onItemClicked
 * hook. Both bind methods need setCoverZoneWidth to have been called first: they size the cover
 * zone by aspect ratio, load the cover, and fill in the like count, owner name and title.
 */
package com.evteria.live.feeds.ui.releasing2;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.facebook.drawee.drawable.ScalingUtils;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseFeedsInfoModel;
import com.evteria.live.main.R;
import com.evteria.live.shortvideo.model.VideoItemModel;

public abstract class BasicWorksItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * ItemClickHandler reads this directly from the same package, and it may be null.
     */
    protected OnItemClickListener listener;

    public BaseImageView coverImage;
    public TextView likeCountView;
    public TextView ownerNameView;
    public TextView titleView;
    /**
     * The feeds and video models are stored independently. Binding one does not clear the other.
     */
    private FeedsInfo feedsModel;
    private VideoItemModel videoModel;
    public View coverZone;
    /**
     * Stays 0 until setCoverZoneWidth is called, and either bind method throws while it is 0 or
     * less.
     */
    public int coverZoneWidth = 0;

    public static final float[] RADII = {10, 10, 10, 10, 10, 10, 10, 10};

    protected Activity activity;

    public BasicWorksItemViewHolder(View view, OnItemClickListener listener) {
        super(view);
        this.listener = listener;
        // initViews runs inside this constructor, before a subclass's constructor body and field
        // initialisers. A subclass field with an initialiser would overwrite whatever its
        // initViews override assigned.
        initViews(view);
        // The layout must contain R.id.cover_zone, otherwise coverZone is still null when the
        // click handler is attached here.
        coverZone.setOnClickListener(new ItemClickHandler(this));
    }

    public FeedsInfo getFeedsModel() {
        return feedsModel;
    }

    public VideoItemModel getVideoModel() {
        return videoModel;
    }

    /**
     * 初始化view
     */
    public void initViews(View view) {
        //大封面区域
        View coverZoneView = view.findViewById(R.id.cover_zone);
        if (coverZoneView != null) {
            coverZone = coverZoneView;
        }

        //大封面
        View coverImageView = view.findViewById(R.id.cover_img);
        // A view with this id that is not a BaseImageView leaves the field null, and the cover
        // load is then skipped.
        if (coverImageView != null && coverImageView instanceof BaseImageView) {
            coverImage = (BaseImageView) coverImageView;
        }

        //点赞数目
        View likeView = view.findViewById(R.id.like_count);
        if (likeView != null && likeView instanceof TextView) {
            likeCountView = (TextView) likeView;
        }

        //发布者昵称
        View ownerView = view.findViewById(R.id.name);
        if (ownerView != null && ownerView instanceof TextView) {
            ownerNameView = (TextView) ownerView;
        }

        //标题
        View titleTextView = view.findViewById(R.id.title);
        if (titleTextView != null && titleTextView instanceof TextView) {
            titleView = (TextView) titleTextView;
            // Makes the title bold by emboldening the paint, without needing a bold typeface.
            titleView.getPaint().setFakeBoldText(true);
        }
    }

    //------------------------------业务部分--------------------------------------------------
    public void setCoverZoneWidth(int coverZoneWidth) {
        this.coverZoneWidth = coverZoneWidth;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void bindFeedsModel(FeedsInfo feedsModel) {
        this.feedsModel = feedsModel;
        // The model is stored before the null check, so binding null clears the old model but
        // leaves the old view contents on screen.
        if (feedsModel == null) {
            Logger.logDebug("BasicWorksItemViewHolder onBindViewHolder data == null");
            return;
        }
        //宽度没有被初始化，提示使用者设置宽度
        if (coverZoneWidth <= 0) {
            throw new IllegalArgumentException("mCoverZoneWidth <= 0, must call setCoverZoneWidth");
        }


        //封面位置显示
        inflateFeedsCoverZone(feedsModel);

        //点赞数量初始化
        if (likeCountView != null) {
            int likeCount = feedsModel.getLikeCount();
            if (likeCount < 0) {
                likeCount = 0;
            }
            likeCountView.setText(String.valueOf(likeCount));

            Drawable drawable = null;
            if (feedsModel.isSelfLike()) {
                drawable = itemView.getContext().getResources().getDrawable(R.drawable.home_video_icon_praised);
            } else {
                drawable = itemView.getContext().getResources().getDrawable(R.drawable.homepage_vedio_icon_like);
            }
            drawable.setBounds(0, 0, 30, 30);
            likeCountView.setCompoundDrawables(drawable, null, null, null);
        }

        //发布者昵称初始化
        if (ownerNameView != null) {
            String ownerUserNickName = feedsModel.getOwnerUserNickName();
            if (TextUtils.isEmpty(ownerUserNickName)) {
                Logger.logDebugTagged("BasicWorksItemViewHolder", "   anchorName   = = null");
                ownerNameView.setVisibility(View.GONE);
            } else {
                ownerNameView.setVisibility(View.VISIBLE);
                ownerNameView.setText(ownerUserNickName);
            }
        }


        //标题初始化
        if (titleView != null) {
            // The description takes priority, with the title as a fallback, and an empty string
            // when both are empty.
            String feedsDesc = feedsModel.getFeedsDesc();
            if (TextUtils.isEmpty(feedsDesc)) {
                String feedsTitle = feedsModel.getFeedsTitle();
                if (TextUtils.isEmpty(feedsTitle)) {
                    feedsTitle = "";
                }
                titleView.setText(feedsTitle);
            } else {
                titleView.setText(feedsDesc);
            }
        }

    }

    /**
     * Mirrors bindFeedsModel for a VideoItemModel, with the same width precondition. An empty
     * title becomes an empty string.
     */
    public void bindVideoModel(VideoItemModel videoModel) {
        this.videoModel = videoModel;
        if (videoModel == null) {
            Logger.logDebug("BasicWorksItemViewHolder onBindViewHolder data == null");
            return;
        }
        //宽度没有被初始化，提示使用者设置宽度
        if (coverZoneWidth <= 0) {
            throw new IllegalArgumentException("mCoverZoneWidth <= 0, must call setCoverZoneWidth");
        }


        //封面位置显示
        inflateVideoCoverZone(videoModel);

        //点赞数量初始化
        if (likeCountView != null) {
            int likeCount = videoModel.getLikeCount();
            if (likeCount < 0) {
                likeCount = 0;
            }
            likeCountView.setText(String.valueOf(likeCount));

            Drawable drawable = null;
            if (videoModel.isSelfLike()) {
                drawable = itemView.getContext().getResources().getDrawable(R.drawable.home_video_icon_praised);
            } else {
                drawable = itemView.getContext().getResources().getDrawable(R.drawable.homepage_vedio_icon_like);
            }
            drawable.setBounds(0, 0, 30, 30);
            likeCountView.setCompoundDrawables(drawable, null, null, null);
        }

        //发布者昵称初始化
        if (ownerNameView != null) {
            String anchorName = videoModel.getOwnerNickName();
            if (TextUtils.isEmpty(anchorName)) {
                Logger.logDebugTagged("BasicWorksItemViewHolder", "   anchorName   = = null");
                ownerNameView.setVisibility(View.GONE);
            } else {
                ownerNameView.setVisibility(View.VISIBLE);
                ownerNameView.setText(anchorName);
            }
        }


        //标题初始化
        if (titleView != null) {
            String title = videoModel.getTitle();
            if (TextUtils.isEmpty(title)) {
                title = "";
            }
            titleView.setText(title);
        }

    }

    /**
     * Sizing is the same as in inflateVideoCoverZone: height = width × height/width of the media,
     * at least 200 px, or square when a dimension is non-positive. Only the image source differs.
     */
    public void inflateFeedsCoverZone(FeedsInfo feedsModel) {
        ViewGroup.LayoutParams layoutParams = coverZone.getLayoutParams();
        int videoWidth = feedsModel.getWidth();
        int videoHeight = feedsModel.getHeight();
        if (coverZoneWidth <= 0) {
            Logger.logDebug("BasicWorksItemViewHolder inflateCoverZone  layoutWidth <= 0, layoutWidth = "
                    + coverZoneWidth);
            return;
        }
        if (videoWidth <= 0 || videoHeight <= 0) {
            Logger.logDebug("BasicWorksItemViewHolder inflateCoverZone  videoWidth or videoHeight <= 0, videoWidth == "
                    + videoWidth + " videoHeight = " + videoHeight);
            layoutParams.height = coverZoneWidth;
            coverZone.setLayoutParams(layoutParams);
        } else {
            float ratio = ((float) videoHeight / (float) videoWidth);
            int finalHeight = (int) (coverZoneWidth * ratio);
            Logger.logDebugTagged("BasicWorksItemViewHolder",
                    "inflateCoverZone  finalHeight = " + finalHeight + " ratio == " + ratio);
            if (finalHeight < 200) {
                finalHeight = 200;
            }
            layoutParams.height = finalHeight;
            coverZone.setLayoutParams(layoutParams);
        }
        if (coverImage != null) {
            // For a ReleaseFeedsInfoModel, the cover value is passed to fromFile rather than
            // fromUrl, and the request sets only the rotation angle, without center-crop or size
            // limits.
            if (feedsModel instanceof ReleaseFeedsInfoModel) {
                ImageRequest2 request =
                        RequestFactory.fromFile(feedsModel.getCoverUrl()).withRotationAngle(12).build();
                FrescoImageLoader.loadImage(coverImage, request);
            } else {
                ImageRequest2 request =
                        RequestFactory.fromUrl(feedsModel.getCoverUrl()).withRotationAngle(12).withActualScaleType(ScalingUtils.ScaleType.CENTER_CROP).withHeight(320).withMaxDimension(320).build();
                FrescoImageLoader.loadImage(coverImage, request);
            }
        }
    }

    /**
     * For example, width 300 and a 1080×1920 video give a ratio of about 1.78 and a height of 533
     * px.
     */
    public void inflateVideoCoverZone(VideoItemModel model) {
        ViewGroup.LayoutParams layoutParams = coverZone.getLayoutParams();
        int videoWidth = model.getWidth();
        int videoHeight = model.getHeight();
        if (coverZoneWidth <= 0) {
            Logger.logDebug("BasicWorksItemViewHolder inflateCoverZone  layoutWidth <= 0, layoutWidth = "
                    + coverZoneWidth);
            return;
        }
        if (videoWidth <= 0 || videoHeight <= 0) {
            Logger.logDebug("BasicWorksItemViewHolder inflateCoverZone  videoWidth or videoHeight <= 0, videoWidth == "
                    + videoWidth + " videoHeight = " + videoHeight);
            layoutParams.height = coverZoneWidth;
            coverZone.setLayoutParams(layoutParams);
        } else {
            float ratio = ((float) videoHeight / (float) videoWidth);
            int finalHeight = (int) (coverZoneWidth * ratio);
            Logger.logDebugTagged("BasicWorksItemViewHolder",
                    "inflateCoverZone  finalHeight = " + finalHeight + " ratio == " + ratio);
            if (finalHeight < 200) {
                finalHeight = 200;
            }
            layoutParams.height = finalHeight;
            coverZone.setLayoutParams(layoutParams);
        }
        if (coverImage != null) {
            ImageRequest2 request =
                    RequestFactory.fromUrl(model.getCoverUrl()).withRotationAngle(12).withActualScaleType(ScalingUtils.ScaleType.CENTER_CROP).withHeight(320).withMaxDimension(320).build();
            FrescoImageLoader.loadImage(coverImage, request);
        }
    }

    /**
     * Updates just the like count and icon, for example after a like toggle, without rebinding.
     * Unlike the bind methods, it dereferences likeCountView without a null check.
     */
    public void setLikeState(int likeCount, boolean isSelfLike) {
        if (likeCount < 0) {
            likeCount = 0;
        }
        likeCountView.setText(String.valueOf(likeCount));

        Drawable drawable = null;
        if (isSelfLike) {
            drawable = itemView.getContext().getResources().getDrawable(R.drawable.home_video_icon_praised);
        } else {
            drawable = itemView.getContext().getResources().getDrawable(R.drawable.homepage_vedio_icon_like);
        }
        drawable.setBounds(0, 0, 30, 30);
        likeCountView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Hook called after the listener on every cover-zone click. It does nothing here.
     */
    protected void onItemClicked(BasicWorksItemViewHolder vh, int position) {

    }

    /**
     * ItemClickHandler always passes 0 as the position.
     */
    public interface OnItemClickListener {
        void onItemClick(BasicWorksItemViewHolder vh, int position);
    }
}
