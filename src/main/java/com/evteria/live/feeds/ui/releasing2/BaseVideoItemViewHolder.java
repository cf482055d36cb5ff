/*
 * View holder that fills a video grid item from a VideoItemModel. bindVideoModel sizes the cover
 * zone by calling inflateCoverZone, loads the cover image, then sets the like count and icon, the
 * owner name and the title. The view fields are public and never assigned here, so whoever creates
 * the holder must set them and coverZoneWidth before binding. Any text or image view left null is
 * skipped.
 */
package com.evteria.live.feeds.ui.releasing2;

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
import com.evteria.live.main.R;
import com.evteria.live.shortvideo.model.VideoItemModel;

/**
 * Video-only holder for the given item view.
 */
public abstract class BaseVideoItemViewHolder extends RecyclerView.ViewHolder {

    public BaseImageView coverImage;
    public TextView likeCountView;
    public TextView ownerNameView;
    public TextView titleView;
    private VideoItemModel videoModel;
    /**
     * Must be set before binding, because inflateCoverZone reads its layout params without a null
     * check.
     */
    public View coverZone;
    public int coverZoneWidth;

    public static final float[] RADII = {10, 10, 10, 10, 10, 10, 10, 10};

    protected BaseVideoItemViewHolder(View itemView) {
        super(itemView);
    }

    //------------------------------业务部分--------------------------------------------------

    public void bindVideoModel(VideoItemModel videoModel) {
        // The model is stored before the null check, so binding null clears the previous model and
        // leaves the views untouched.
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
        inflateCoverZone(videoModel);

        //点赞数量初始化
        if (likeCountView != null) {
            int likeCount = videoModel.getLikeCount();
            // Negative counts are shown as 0.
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
            // A fixed 30×30 px bound is needed because setCompoundDrawables draws the drawable at
            // its own bounds, unlike the intrinsic-bounds variant.
            drawable.setBounds(0, 0, 30, 30);
            likeCountView.setCompoundDrawables(drawable, null, null, null);
        }

        //发布者昵称初始化
        if (ownerNameView != null) {
            String anchorName = videoModel.getOwnerNickName();
            if (TextUtils.isEmpty(anchorName)) {
                Logger.logDebugTagged("BasicWorksItemViewHolder", "   anchorName   = = null");
                // An empty or null name hides the view instead of leaving a blank line.
                ownerNameView.setVisibility(View.GONE);
            } else {
                ownerNameView.setVisibility(View.VISIBLE);
                ownerNameView.setText(anchorName);
            }
        }


        //标题初始化
        if (titleView != null) {
            String title = videoModel.getTitle();
            // The title is set as returned, with no empty check.
            titleView.setText(title);
        }

    }

    /**
     * Sets the cover height from the video's aspect ratio at the configured width. For example,
     * with width 300 and a 720×1280 video, the ratio is about 1.78 and the height is 533. A
     * 1280×720 video gives 168, which is raised to the 200 px floor. A non-positive dimension
     * makes the cover square.
     */
    public void inflateCoverZone(VideoItemModel model) {
        ViewGroup.LayoutParams layoutParams = coverZone.getLayoutParams();
        int videoWidth = model.getWidth();
        int videoHeight = model.getHeight();
        // Repeats the bind-time width check for direct callers, but only logs and returns, so the
        // image is not loaded either.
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

}
